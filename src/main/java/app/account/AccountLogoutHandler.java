/*
 * Handles the reply to a request made from AccountActivity and keeps the AlibcLogin session in
 * step with it. errno 0 toasts the message and reloads the bound-account list. A non-zero errno,
 * or a failure other than errno 401, toasts the message and logs out of the Alibc session if one
 * is active. A 401 failure opens LoginActivity instead.
 */
package app.account;

import android.content.Intent;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AccountLogoutHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccountLogoutHandler(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A missing body is replaced by an empty object so the code below needs no null checks.
        // Its errno then reads as 0, so it takes the toast-and-logout branch with no server
        // message.
        if (errorResponse == null) {
            errorResponse = new JSONObject();
        }
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();

        if (errorResponse.optInt("errno") == 401) {
            this.activity.startActivity(new Intent(AccountActivity.getContextActivity(this.activity), LoginActivity.class));
        } else {
            String errmsg = errorResponse.optString("errmsg");
            this.activity.showToast(errmsg);

            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            // Logout is only attempted when isLogin reports an active session, and it is called
            // with no callback.
            if (alibcLogin.isLogin()) {
                alibcLogin.logout(null);
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            this.activity.showToast(msg);
            this.activity.loadOauthList();
        } else {
            String msg = response.optString("msg");
            this.activity.showToast(msg);

            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (alibcLogin.isLogin()) {
                alibcLogin.logout(null);
            }
        }
    }
}
