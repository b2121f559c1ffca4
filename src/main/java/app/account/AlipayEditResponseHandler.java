/*
 * Handles the server reply to a request made from AlipayEditActivity and closes the loading
 * indicator in both outcomes. A success with errno 0 shows the reply's msg and closes the screen,
 * while any other errno shows msg and keeps the screen open. A failure with errno 401 opens
 * LoginActivity, and every other failure shows the error text.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AlipayEditActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlipayEditResponseHandler extends JsonResponseHandler {
    public final AlipayEditActivity activity;

    public AlipayEditResponseHandler(AlipayEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Without an error body, errno falls back to 0, so only a body that carries 401 leads to
        // the login screen.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401) {
            activity.startActivity(new Intent(AlipayEditActivity.getOwnerActivity(activity), LoginActivity.class));
        } else {
            // Without a body, the throwable's text is shown in place of errmsg.
            String errmsg = errorResponse != null ? errorResponse.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
