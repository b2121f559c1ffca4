/*
 * Handles the JSON reply to the Alipay account binding request from AlipayEditActivity. Both
 * callbacks first log the body and hide the loading indicator, then branch on errno. On success,
 * errno 0 toasts msg and closes the screen, while any other errno only toasts msg and leaves the
 * form open for correction.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AlipayEditActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlipayBindResponseHandler extends JsonResponseHandler {

    public final AlipayEditActivity activity;

    public AlipayBindResponseHandler(AlipayEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        // optInt returns 0 when errno is absent, so a body without errno counts as success and
        // finishes the activity.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A failure with no body toasts the throwable. errno 401 (unauthorized) opens login and
        // shows no toast. Any other failure toasts errmsg, the text field that failure bodies use.
        if (errorResponse == null) {
            activity.showToast(String.valueOf(throwable));
            return;
        }
        if (errorResponse.optInt("errno") == 401) {
            // The login screen is started from the activity given by getHostActivity, and finish
            // is not called, so the edit screen stays on the back stack.
            Intent intent = new Intent(AlipayEditActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
