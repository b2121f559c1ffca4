/*
 * Handles the reply to a verification-code request from AlipayActivity. On errno 0 it toasts the
 * message, opens the soft keyboard on edVerify and starts verifyCountDown. Any other reply toasts
 * the server message.
 */
package app.account;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.AlipayActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import app.picture.AppUtils;

public class AlipayVerifyCodeHandler extends JsonResponseHandler {
    public final AlipayActivity activity;

    public AlipayVerifyCodeHandler(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            AppUtils.showSoftInput(AlipayActivity.getHostActivity(activity), activity.edVerify);
            // The countdown starts only when the server accepted the request.
            activity.verifyCountDown.start();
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

        // No toast is shown when the body is null or its errno is 0 or missing. Loading has
        // already been dismissed above.
        if (errorResponse != null && errorResponse.optInt("errno") != 0) {
            String msg = errorResponse.optString("errmsg");
            activity.showToast(msg);
        }
    }
}
