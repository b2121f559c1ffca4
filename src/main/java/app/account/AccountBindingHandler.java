/*
 * Applies the list of bound third-party accounts returned by the server to AccountActivity. A
 * success with errno 0 walks result.data, builds a ThirdPartyAccount from each item's oauth_info,
 * stores it in the activity slot picked by its type and shows its nickname in the matching label.
 * Failures and non-zero errno codes end in a login redirect or a toast, and every path first logs
 * the body and closes the loading indicator.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity;

import app.model.ThirdPartyAccount;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountBindingHandler extends JsonResponseHandler {
    public final AccountActivity activity;

    public AccountBindingHandler(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();
        // A failure without a JSON body, such as a network error, stops after logging and closing
        // the loader, and nothing is shown to the user.
        if (errorResponse == null) {
            return;
        }

        // errno 401 opens the login screen. Other errors with a body toast errmsg.
        if (errorResponse.optInt("errno") == 401) {
            this.activity.startActivity(new Intent(AccountActivity.getHostActivity(this.activity), LoginActivity.class));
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

        // Only errno 0 counts as success even on an HTTP success. A 401 here is not redirected; it
        // just toasts the msg field, a different key from the errmsg read on failure.
        if (response.optInt("errno") == 0) {
            // One try covers the whole walk, so an exception from any item stops the remaining
            // items and is only printed.
            try {
                JSONObject results = response.optJSONObject("result");
                if (results instanceof JSONObject) {
                    JSONArray data = results.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                JSONObject oauthInfo = item.optJSONObject("oauth_info");
                                ThirdPartyAccount account = new ThirdPartyAccount(oauthInfo);
                                // The type code selects the slot: "2" goes to the Wechat task and
                                // tvWeixin, "3" to the QQ task and tvQQ, and "4" to the Alibc task
                                // and tvTaobao, while other types are ignored. A later item with
                                // the same type overwrites the earlier slot and label.
                                if (account.getType().equals("2")) {
                                    AccountActivity.setWechatTask(this.activity, account);
                                    this.activity.tvWeixin.setText(AccountActivity.getWechatTask(this.activity).getNickname());
                                }
                                if (account.getType().equals("3")) {
                                    AccountActivity.setQqAuthTask(this.activity, account);
                                    this.activity.tvQQ.setText(AccountActivity.getQqAuthTask(this.activity).getNickname());
                                }
                                if (account.getType().equals("4")) {
                                    AccountActivity.setAlibcTask(this.activity, account);
                                    this.activity.tvTaobao.setText(AccountActivity.getAlibcTask(this.activity).getNickname());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            this.activity.showToast(msg);
        }
    }
}
