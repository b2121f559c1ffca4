/*
 * Handles the reply to a submit from AlipayActivity. The loading indicator is dismissed on every
 * path and the server message is toasted. errno 0 also closes the activity with finish.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AlipayActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlipaySubmitHandler extends JsonResponseHandler {
    public final AlipayActivity activity;

    public AlipaySubmitHandler(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        // optInt gives 0 for a missing errno, so a body without that key also finishes the
        // activity.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);

            // finish runs only on success, so a rejected submit leaves the form open for another
            // try.
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a JSON body only clears the loading state. Nothing is logged or shown.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // errno 401 opens the login screen without a toast. Other failures with a body show errmsg.
        if (errorResponse.optInt("errno") == 401) {
            // 如果未登录就跳转到登录界面
            activity.startActivity(new Intent(AlipayActivity.getBindActivity(activity), LoginActivity.class));
            return;
        }

        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
