/*
 * Handles the server reply to an account request from AccountActivity. The loading indicator is
 * dismissed on every path and the server message is toasted. errno 0 also reloads the oauth list,
 * and a failure body with errno 401 opens the login screen instead of a toast.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AccountSubmitHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccountSubmitHandler(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        // Both branches show msg, but only errno 0 triggers loadOauthList. optInt also gives 0
        // when the key is missing.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);

            activity.loadOauthList();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body there is nothing to log or show, so only the loading state is
        // cleared.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        if (errorResponse.optInt("errno") == 401) {
            // 如果未登录就跳转到登录界面
            activity.startActivity(new Intent(AccountActivity.getContext(activity), LoginActivity.class));
            return;
        }

        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
