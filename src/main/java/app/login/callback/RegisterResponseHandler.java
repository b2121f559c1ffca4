/*
 * Handles the reply to RegisterActivity's verification-code request. Both paths first log and hide
 * the loading indicator. A success with errno 0 shows the server message, opens the soft keyboard
 * on the code field and starts the activity's countdown timer, while any other outcome only shows
 * a toast.
 */
package app.login.callback;

import app.picture.AppUtils;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.RegisterActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class RegisterResponseHandler extends JsonResponseHandler {

    public final RegisterActivity activity;

    public RegisterResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();

        if (errorResponse == null) {
            // With no JSON body, the throwable's text is shown; String.valueOf yields "null" if it
            // is null too.
            activity.showToast(String.valueOf(throwable));
            return;
        }
        int errno = errorResponse.optInt("errno");
        // A failure body whose errno is 0 or absent produces no toast.
        if (errno != 0) {
            String errmsg = errorResponse.optString("errmsg");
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
            AppUtils.showSoftInput(RegisterActivity.getActivity(activity), activity.edVerify);
            activity.countDownTimer.start();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
