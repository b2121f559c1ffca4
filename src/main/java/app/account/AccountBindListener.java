package app.account;

import com.lanrotro.dzyp.activity.my.AccountActivity;

import org.json.JSONObject;

import app.model.QqUser;
import c.j.c.b_2;
import c.j.c.d_2;

/**
 * Receives the QQ reply carrying a unionid and binds it to the QqUser given at construction.
 */
public class AccountBindListener implements b_2 {
    public final AccountActivity activity;
    public final QqUser userInfo;

    public AccountBindListener(AccountActivity activity, QqUser userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(Object response) {
        // A null reply shows a failure toast.
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        // Only ret 0 binds. A missing unionid is passed on as an empty string.
        if (null != jsonResponse && jsonResponse.optInt("ret") == 0) {
            String unionid = jsonResponse.optString("unionid");
            activity.bindTencentAccount(userInfo, unionid);
        }
    }

    @Override
    public void onError(d_2 error) {
        activity.showToast(error.b);
    }

    @Override
    public void onCancel() {
    }
}
