/*
 * Processes the member-info response on the wallet screen. On success it stores the returned user
 * data on the app object, shows the balance and asks the activity to load turnover with the page
 * type given at construction. A failure hides the loading indicator, then either opens the login
 * screen on errno 401 or toasts the server's errmsg.
 */
package app.wallet.callback;

import android.content.Intent;

import app.model.UserInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 钱包余额处理器
 */
public class WalletBalanceHandler extends JsonResponseHandler {

    public final WalletActivity activity;
    /**
     * Passed unchanged to loadTurnover once the balance text is set.
     */
    public final int pageType;

    public WalletBalanceHandler(WalletActivity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a JSON body only hides the loading indicator; no message is shown.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        if (errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(WalletActivity.getBalanceLoginContext(activity), LoginActivity.class));
            return;
        }
        String errmsg = errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // User info is replaced only when result.data is a JSON object; otherwise the
                // previously stored user is kept.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        UserInfo user = new UserInfo(data);
                        WalletActivity.getAppForUserUpdate(activity).setUserInfo(user);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
        // Runs whatever the errno, so the shown balance always comes from the stored user info.
        // For example, a balance of "12.50" displays as "¥12.50", and the turnover load also
        // follows an error response.
        WalletActivity.getBalanceText(activity).setText("¥" + WalletActivity.getAppForBalanceText(activity).getUserInfo().getBalance());
        activity.loadTurnover(pageType);
    }

}
