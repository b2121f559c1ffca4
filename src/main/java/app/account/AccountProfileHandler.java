/*
 * Turns a successful reply into an AccountProfile and passes it to
 * AccountActivity.bindWechatAccount, while failures only log and close the loading indicator.
 * Unlike the other account handlers, success does not check errno, so the whole response goes to
 * the AccountProfile constructor.
 */
package app.account;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import app.model.AccountProfile;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AccountProfileHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccountProfileHandler(final AccountActivity activity) {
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

        // Any exception from building the profile or binding it is printed and swallowed, leaving
        // the screen as it was.
        try {
            AccountProfile profile = new AccountProfile(response);
            this.activity.bindWechatAccount(profile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
