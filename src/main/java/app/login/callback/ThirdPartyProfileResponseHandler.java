/*
 * Builds an AccountProfile from a third-party profile reply and passes it to
 * activity.loginWithWechat. No errno is checked before the profile is built. Failures only log and
 * hide loading, with no toast.
 */
package app.login.callback;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.AccountProfile;

import org.json.JSONObject;

public class ThirdPartyProfileResponseHandler extends JsonResponseHandler {
    public final LoginActivity activity;

    public ThirdPartyProfileResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.hideLoading();
        try {
            AccountProfile account = new AccountProfile(response);
            // loginWithWechat runs inside the try, so an exception from it or from the
            // AccountProfile constructor is only printed.
            activity.loginWithWechat(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
