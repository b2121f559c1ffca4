/*
 * Handles the reply to a request made from AccountActivity. errno 0 toasts the server message and
 * reloads the bound-account list through loadOauthList, and other codes only toast it. Failures
 * with a 401 body open LoginActivity, and other failures toast a message.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AccountInfoHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccountInfoHandler(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body, the throwable's message is toasted instead and logJson is skipped,
        // unlike the body path below.
        if (errorResponse == null) {
            this.activity.dismissLoading();
            this.activity.showToast(throwable == null ? "" : String.valueOf(throwable.getMessage()));
            return;
        }
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();

        if (errorResponse.optInt("errno") == 401) {
            this.activity.startActivity(new Intent(AccountActivity.getThisActivity(this.activity), LoginActivity.class));
        } else {
            String errmsg = errorResponse.optString("errmsg");
            this.activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();

        // Both branches toast msg, and only the success branch also reloads the list so the screen
        // reflects the change.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            this.activity.showToast(msg);
            this.activity.loadOauthList();
        } else {
            String msg = response.optString("msg");
            this.activity.showToast(msg);
        }
    }
}
