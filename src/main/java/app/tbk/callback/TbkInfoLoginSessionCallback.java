/*
 * Login callback for TbkInfoActivity. After a successful login it reads the current session from
 * the AlibcLogin singleton and passes it to bindOauth. A failed login does nothing.
 */
package app.tbk.callback;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkInfoLoginSessionCallback implements AlibcLoginCallback {

    public final TbkInfoActivity activity;

    public TbkInfoLoginSessionCallback(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        AlibcLogin session = AlibcLogin.getInstance();
        activity.bindOauth(session.getSession());
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
