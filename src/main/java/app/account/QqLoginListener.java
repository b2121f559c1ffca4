package app.account;

import com.lanrotro.dzyp.activity.my.AccountActivity;

import org.json.JSONObject;

import app.model.QqUser;
import c.j.c.b_2;
import c.j.c.d_2;

/**
 * Receives the QQ login reply for AccountActivity and turns it into a QqUser.
 */
public class QqLoginListener implements b_2 {
    public final AccountActivity activity;

    public QqLoginListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        // A null reply shows a failure toast.
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }

        JSONObject jsonResponse = (JSONObject) response;
        // Only ret 0 logs in. Any other ret is dropped without a message.
        if (null != jsonResponse && jsonResponse.optInt("ret") == 0) {
            QqUser userInfo = new QqUser(jsonResponse);
            activity.loginTencent(userInfo);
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
