/*
 * Handles the account-info response that comes before a withdrawal. From the returned accounts it
 * keeps the one with type 0, then checks prerequisites in order. Without such an account it opens
 * AlipayActivity; without a payment password it opens PayPwdActivity; otherwise it shows an
 * AmountDialog whose chosen amount goes to WithdrawAmountCallback. On failure, errno 401 opens
 * login and other errors toast errmsg.
 */
package app.wallet.callback;

import android.content.Intent;

import app.dialog.AmountDialog;
import app.model.AccountInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.AlipayActivity;
import com.lanrotro.dzyp.activity.my.PayPwdActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 钱包信息处理器
 */
public class WalletInfoHandler extends JsonResponseHandler {

    public final WalletActivity activity;

    public WalletInfoHandler(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a JSON body only hides the loading indicator.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        if (errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(WalletActivity.getInfoLoginContext(activity), LoginActivity.class));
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
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        // Every item is scanned, so when several have type 0 the last one wins;
                        // items that are not JSON objects are skipped.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                int type = item.optInt("type");
                                if (type == 0) {
                                    // Set only on a match, so a value stored by an earlier
                                    // response stays in place when this list has no type-0 item.
                                    WalletActivity.setAccountInfo(activity, new AccountInfo(item));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each check returns, so at most one screen or dialog opens per response.
            if (WalletActivity.getAccountInfo(activity) == null) {
                activity.startActivity(new Intent(WalletActivity.getAlipayContext(activity), AlipayActivity.class));
                return;
            }
            // An empty payment password string sends the user to set one before any amount can be
            // chosen.
            if ((WalletActivity.getAppForPayPwd(activity).getUserInfo().getPayPwd()).length() == 0) {
                activity.startActivity(new Intent(WalletActivity.getPayPwdContext(activity), PayPwdActivity.class));
                return;
            }
            AmountDialog dialog = new AmountDialog();
            dialog.show(WalletActivity.getDialogContext(activity));
            // The callback keeps this handler so it can reach the activity and the account info
            // stored on it.
            dialog.setListener(new WithdrawAmountCallback(this));
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

}
