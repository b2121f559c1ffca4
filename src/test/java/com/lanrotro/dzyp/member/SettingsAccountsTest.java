/*
 * Drives the settings screen and the linked-accounts screen through Robolectric, with each server
 * reply registered beforehand through api.answer for a method, host and path. Each account test
 * first answers the oauth list the screen loads and waits for it to show. It then registers the
 * bind or unbind reply, together with the list that follows it, before clicking a row, because
 * replies arrive off the main thread and are polled for with waitUntil. Taobao sign-in is
 * simulated by giving AlibcLogin a test session, which each test that sets one clears at its end.
 * WeChat is simulated with wechatInstalled and wechatAnswers.
 */
package com.lanrotro.dzyp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity;
import com.lanrotro.dzyp.activity.my.SetActivity;
import com.lanrotro.dzyp.application.MyApplication;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Settings (cache, about, sign-out) and the third-party accounts screen.
 */
public class SettingsAccountsTest extends MemberScreens {
    static final String SHOP = "api.shop.example";

    @Test
    public void settingsClearTheCacheAndSignOut() {
        // setup() runs create, start and resume, so the screen is shown and its views are bound
        // before the first assertion reads tvLogin.
        SetActivity screen = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("退出登录", text(screen.tvLogin));
        click(screen.findViewById(R.id.layout_clear_cache));
        // The cache clear is checked only through its toast text; waitForToast polls for it rather
        // than expecting it at once.
        waitForToast("已清除缓存");
        click(screen.findViewById(R.id.layout_logout));
        // Logout asks first; only after second_btn in that dialog does the label change and the
        // member id drop to 0.
        clickInDialog(R.id.second_btn);
        assertEquals("登 录", text(screen.tvLogin));
        assertEquals(0, MyApplication.getInstance().getUserInfo().getMemberId());
    }

    @Test
    public void settingsRowsOpenAboutAndGoBack() {
        SetActivity screen = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(screen.findViewById(R.id.layout_about));
        // getNextStartedActivity removes the intent that the about row fired, so a second call
        // would not see it again.
        assertEquals(WebActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.ic_back));
        // Back finishes this screen rather than starting another one.
        assertTrue(screen.isFinishing());
    }

    static String oauth(String type, String nickname) {
        // Builds one oauth_info entry whose open_id is "o" followed by the type, so oauth("4",
        // name) gives open_id "o4" and entries of different types never share an id.
        return "{\"oauth_info\":{\"type\":\"" + type + "\",\"nickname\":\"" + nickname + "\",\"open_id\":\"o" + type + "\"}}";
    }

    @Test
    public void taobaoIsBoundThroughItsSignInAndQqUnbound() {
        // The first list holds only the entry typed "3"; its nickname appears on the QQ row, and
        // the Taobao row keeps its unbound label.
        api.answer("GET", SHOP, "/v3/oauth/list", list(1, oauth("3", "QQ用户")));
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        waitUntil(() -> "QQ用户".equals(text(screen.tvQQ)));
        assertEquals("未绑定", text(screen.tvTaobao));

        Session session = new Session();
        session.openId = "tb-open";
        session.openSid = "tb-sid";
        session.nick = "淘宝用户";
        // With a session set on AlibcLogin, the Taobao row can bind without a real sign-in.
        AlibcLogin.setTestSession(session);
        // Both replies are set before the click: the bind PUT, and the list reloaded after it,
        // which now also holds the entry typed "4" that the Taobao row shows.
        api.answer("PUT", SHOP, "/v3/oauth/5/bindoauth", ok("绑定成功"));
        api.answer("GET", SHOP, "/v3/oauth/list", list(1, oauth("3", "QQ用户"), oauth("4", "淘宝用户")));
        click(screen.findViewById(R.id.layout_taobao));
        waitUntil(() -> "淘宝用户".equals(text(screen.tvTaobao)));

        api.answer("PUT", SHOP, "/v3/oauth/5/unbindoauth", ok("解绑成功"));
        api.answer("GET", SHOP, "/v3/oauth/list", list(1, oauth("4", "淘宝用户")));
        // Clicking a row that is already bound unbinds it; the reloaded list no longer has the
        // entry typed "3", so the QQ row returns to unbound, and the wait also requires the toast
        // so that the unbind reply itself is checked.
        click(screen.findViewById(R.id.layout_qq));
        waitUntil(() -> "未绑定".equals(text(screen.tvQQ)) && "解绑成功".equals(toast()));
        // The session is set through a static call, so it is cleared here to keep it out of later
        // tests.
        AlibcLogin.setTestSession(null);
    }

    @Test
    public void wechatIsBoundWithTheCodeWechatAnswers() throws Exception {
        // Without this the weixin row only shows the not-installed toast, as the cancelled test
        // below shows.
        wechatInstalled();
        api.answer("GET", SHOP, "/v3/oauth/list", list(1));
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The test waits for the list request rather than for a label, because an empty list
        // changes no text.
        waitUntil(() -> requested("GET", SHOP, "/v3/oauth/list"));
        click(screen.findViewById(R.id.layout_weixin));
        // The click only hands off to the WeChat app package; nothing is bound until a response is
        // delivered.
        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());

        // Replies for both WeChat endpoints and for the shop bind are set before the response is
        // delivered, so the chain from code to bind can run through without stopping.
        api.answer("GET", "api.weixin.qq.com", "/sns/oauth2/access_token", "{\"access_token\":\"wx-token\",\"openid\":\"wx-open-2\"}");
        api.answer("GET", "api.weixin.qq.com", "/sns/userinfo", "{\"openid\":\"wx-open-2\",\"unionid\":\"wx-union-2\",\"nickname\":\"微信用户\"}");
        api.answer("PUT", SHOP, "/v3/oauth/5/bindoauth", ok("绑定成功"));
        api.answer("GET", SHOP, "/v3/oauth/list", list(1, oauth("2", "微信用户")));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code", "bind");
        waitUntil(() -> "微信用户".equals(text(screen.tvWeixin)));
        // The label alone would not show that user info was fetched, so the request itself is
        // checked.
        assertTrue(requested("GET", "api.weixin.qq.com", "/sns/userinfo"));
    }

    @Test
    public void cancelledTaobaoSignInBindsNothingAndWechatNeedsItsApp() {
        api.answer("GET", SHOP, "/v3/oauth/list", list(1));
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        waitUntil(() -> requested("GET", SHOP, "/v3/oauth/list"));
        // With no session, the Taobao click ends without sending a bind.
        AlibcLogin.setTestSession(null);
        click(screen.findViewById(R.id.layout_taobao));
        click(screen.findViewById(R.id.layout_weixin));
        waitForToast("您还未安装微信客户端");
        // This is checked after the toast wait, which gives the Taobao click that long to send a
        // bind request if it were going to.
        assertEquals(0, count("PUT", SHOP, "/v3/oauth/5/bindoauth"));
    }

    @Test
    public void rejectedTaobaoBindEndsTheTaobaoSession() {
        api.answer("GET", SHOP, "/v3/oauth/list", list(1));
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        Session session = new Session();
        session.openId = "tb-open";
        session.nick = "淘宝用户";
        AlibcLogin.setTestSession(session);
        // errno 1 marks the bind as refused, and its msg is the text the toast is expected to
        // show.
        api.answer("PUT", SHOP, "/v3/oauth/5/bindoauth", "{\"errno\":1,\"msg\":\"该淘宝账号已绑定其他会员\"}");
        click(screen.findViewById(R.id.layout_taobao));
        waitForToast("该淘宝账号已绑定其他会员");
        // A refused bind also ends the Taobao session, so AlibcLogin reports no login afterwards.
        assertTrue(!AlibcLogin.getInstance().isLogin());
        AlibcLogin.setTestSession(null);
    }
}
