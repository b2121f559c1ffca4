// Stand-in for the Taobao sign-in SDK: Taobao is not on hand, so a sign-in answers as a user who
// cancelled, unless a test has set a signed-in Taobao user with setTestSession.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();

    // Taobao user a test wants the next sign-ins answered with; null answers as a cancelling user.
    private static Session testSession;

    // The signed-in Taobao user; null while signed out.
    private Session session;

    public static AlibcLogin getInstance() {
        return instance;
    }

    /**
     * For tests: sign-ins answer with this Taobao user, or null to cancel. Also signs out.
     */
    public static void setTestSession(Session session) {
        testSession = session;
        instance.session = null;
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (testSession == null) {
            callback.onFailure(10003, "用户取消登录");
            return;
        }
        session = testSession;
        callback.onSuccess(0, session.openId, session.nick);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        if (callback != null) {
            callback.onSuccess(0, null, null);
        }
    }
}
