/*
 * Handles a share-SDK reply while binding an account. On success, the reply's unionid and the
 * QqUser given at construction are passed to AccountActivity.bindTencentAccount.
 */
package app.account;

import com.lanrotro.dzyp.activity.my.AccountActivity;

import org.json.JSONObject;

import app.model.QqUser;
import sdk.share.ShareListener;
import sdk.share.ShareError;

public class AccountBindListener implements ShareListener {
    public final AccountActivity activity;
    public final QqUser userInfo;

    public AccountBindListener(AccountActivity activity, QqUser userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        if (null != jsonResponse && jsonResponse.optInt("ret") == 0) {
            // optString returns an empty string when unionid is absent, and that empty value is
            // still passed to the bind call.
            String unionid = jsonResponse.optString("unionid");
            activity.bindTencentAccount(userInfo, unionid);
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
