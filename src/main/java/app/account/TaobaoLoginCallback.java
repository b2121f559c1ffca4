/*
 * Receives the AlibcLogin result for AccountActivity. A success passes the current AlibcLogin
 * session to bindAlibcAccount, and a failure does nothing.
 */
package app.account;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lanrotro.dzyp.activity.my.AccountActivity;

public class TaobaoLoginCallback implements AlibcLoginCallback {

    public final AccountActivity activity;

    public TaobaoLoginCallback(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int loginResult, String openId, String userNick) {
        this.activity.bindAlibcAccount(AlibcLogin.getInstance().getSession());
    }

    @Override
    public void onFailure(int code, String msg) {
        // 登录失败
    }
}
