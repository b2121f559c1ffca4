/*
 * Turns a successful share-SDK reply into a QqUser and passes it to AccountActivity.loginTencent.
 * A null reply toasts a failure, errors toast their message, and cancel is ignored.
 */
package app.account;

import com.lanrotro.dzyp.activity.my.AccountActivity;

import org.json.JSONObject;

import app.model.QqUser;
import sdk.share.ShareListener;
import sdk.share.ShareError;

public class QqLoginListener implements ShareListener {
    public final AccountActivity activity;

    public QqLoginListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        // A missing ret reads as 0 through optInt, so such a reply also counts as success.
        if (null != jsonResponse && jsonResponse.optInt("ret") == 0) {
            QqUser userInfo = new QqUser(jsonResponse);
            activity.loginTencent(userInfo);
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
