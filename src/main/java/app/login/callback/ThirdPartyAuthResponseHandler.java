/*
 * Reads access_token and openid from the top level of an authorization reply and passes them to
 * activity.getWechatUserInfo, the next step of that login chain. Failures only log and hide
 * loading, with no toast.
 */
package app.login.callback;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ThirdPartyAuthResponseHandler extends JsonResponseHandler {
    public final LoginActivity activity;

    public ThirdPartyAuthResponseHandler(LoginActivity activity) {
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
        // No errno or emptiness check is made. A missing key reaches getWechatUserInfo as an empty
        // string from optString.
        String accessToken = response.optString("access_token");
        String openId = response.optString("openid");
        activity.getWechatUserInfo(accessToken, openId);
    }
}
