/*
 * Handles the reply to a verification-code request from AlipayEditActivity. Both callbacks log the
 * body and hide the loading indicator first. On errno 0 it toasts msg, raises the soft keyboard on
 * the code field and starts the activity's countdown timer, which keeps the verify label disabled
 * until it finishes. Any other errno only toasts msg.
 */
package app.account;

import app.picture.AppUtils;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.AlipayEditActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlipayVerifyCodeResponseHandler extends JsonResponseHandler {

    public final AlipayEditActivity activity;

    public AlipayVerifyCodeResponseHandler(AlipayEditActivity activity) {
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
            AppUtils.showSoftInput(AlipayEditActivity.getContextActivity(activity), activity.edVerify);
            activity.countDownTimer.start();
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

        // A failure with no body, or whose errno is 0 or absent (optInt gives 0), shows nothing
        // beyond closing the loading indicator.
        if (errorResponse != null && errorResponse.optInt("errno") != 0) {
            String msg = errorResponse.optString("errmsg");
            activity.showToast(msg);
        }
    }
}
