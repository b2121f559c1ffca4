/*
 * Handles a share-SDK login reply for AccountActivity. When the reply succeeds and carries an
 * access token, expiry and openid, it stores them on getTencentApi and then calls loginWithQQ. A
 * null reply or an SDK error shows a toast, and cancel does nothing.
 */
package app.account;

import android.text.TextUtils;

import com.lanrotro.dzyp.activity.my.AccountActivity;

import org.json.JSONObject;

import sdk.share.ShareListener;
import sdk.share.ShareError;

public class AccountAuthListener implements ShareListener {
    public final AccountActivity activity;

    public AccountAuthListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        // optInt gives 0 when ret is absent, so a reply without that key counts as success.
        if (null != jsonResponse && jsonResponse.optInt("ret") == 0) {
            try {
                String access_token = jsonResponse.optString("access_token");
                String expires_in = jsonResponse.optString("expires_in");
                String openid = jsonResponse.optString("openid");
                // If any of the three values is empty, nothing happens and no toast appears.
                if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openid)) {
                    AccountActivity.getTencentApi(activity).setAccessToken(access_token, expires_in);
                    AccountActivity.getTencentApi(activity).setOpenId(openid);
                    activity.loginWithQQ();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ShareError error) {
        activity.showToast(error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
