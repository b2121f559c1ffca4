/*
 * Handles the JSON reply to a token request made from AccountActivity. Both outcomes log the body
 * and close the loading indicator, and only a success goes on to request WeChat user info.
 */
package app.account;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AccessTokenHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccessTokenHandler(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();

        // Missing keys do not stop the chain, because optString returns a default instead of
        // throwing, so fetchWechatUserInfo runs anyway.
        String accessToken = response.optString("access_token");
        String openId = response.optString("openid");

        this.activity.fetchWechatUserInfo(accessToken, openId);
    }
}
