/*
 * Covers sign-in through QQ and WeChat up to the shop's /v3/member/oauthlogin request.
 * QqShareHelper.setTestResponse decides what QQ answers, and LoginScreens sets it to null before
 * each test; wechatInstalled and wechatAnswers play the WeChat side. The member reply decides the
 * outcome. With a mobile, the screen finishes and saves the login type and the openid. With an
 * empty mobile, BindActivity is started carrying the type, the uid and the jwt.
 */
package com.lanrotro.dzyp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.BindActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.picture.AppPreferences;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import sdk.share.QqShareHelper;

/**
 * QQ and WeChat sign-in: a cancelled QQ sign-in and a missing WeChat send nothing to the shop; a
 * QQ user signs in, or is sent to bind a mobile when the shop has none for them.
 */
public class ThirdPartyLoginTest extends LoginScreens {

    /** The QQ reply every QQ request is answered with: token, profile and unionid in one. */
    public static JSONObject qqUser() throws Exception {
        // The openid qq-open-1 here is what AppPreferences.getOpenId returns after a QQ sign-in.
        return new JSONObject("{\"ret\":0,\"access_token\":\"qq-token\",\"expires_in\":\"7776000\","
                + "\"openid\":\"qq-open-1\",\"unionid\":\"qq-union-1\",\"nickname\":\"企鹅\"}");
    }

    @Test
    public void cancelledQqAndMissingWechatSignNobodyIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no QQ response set, the QQ click signs nobody in; without wechatInstalled, the
        // WeChat click only toasts.
        login.findViewById(R.id.img_qq).performClick();
        // The click listeners take one click per main-loop turn.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.img_wechat).performClick();

        waitForToast("您还未安装微信客户端");
        // Neither click may reach the shop's oauth sign-in, and the login screen stays open.
        assertFalse(requested("POST", HOST, "/v3/member/oauthlogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aQqUserWithAMobileIsSignedIn() throws Exception {
        QqShareHelper.setTestResponse(qqUser());
        api.answer("POST", HOST, "/v3/member/oauthlogin", member("8", "13800000008"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.img_qq).performClick();

        waitUntil(login::isFinishing);
        assertEquals(8, MyApplication.getInstance().getUserInfo().getId());
        AppPreferences prefs = AppPreferences.getInstance(login);
        // A QQ sign-in saves login type 2, compared with 1 for a password and 3 for WeChat.
        assertEquals(2, prefs.getLoginType());
        assertEquals("qq-open-1", prefs.getOpenId());
    }

    @Test
    public void aWechatUserSignsInWithTheCodeWechatAnswers() throws Exception {
        wechatInstalled();
        api.answer("GET", "api.weixin.qq.com", "/sns/oauth2/access_token", "{\"access_token\":\"wx-token\",\"openid\":\"wx-open-1\"}");
        api.answer("GET", "api.weixin.qq.com", "/sns/userinfo", "{\"openid\":\"wx-open-1\",\"unionid\":\"wx-union-1\",\"nickname\":\"微信用户\"}");
        api.answer("POST", HOST, "/v3/member/oauthlogin", member("10", "13800000010"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.img_wechat).performClick();
        // The click hands over to the WeChat app's package, and sign-in goes on only when
        // wechatAnswers delivers a reply.
        assertEquals("com.tencent.mm", shadowOf(login).getNextStartedActivity().getComponent().getPackageName());

        // The WeChat reply screen finishes itself once it has passed on ERR_OK with the code
        // "wx-code"; the two weixin requests then lead to the oauthlogin reply for member 10.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code", "login").isFinishing());
        waitUntil(login::isFinishing);
        assertEquals(10, MyApplication.getInstance().getUserInfo().getId());
        assertEquals(3, AppPreferences.getInstance(login).getLoginType());
        assertEquals("wx-open-1", AppPreferences.getInstance(login).getOpenId());
    }

    @Test
    public void aCancelledWechatReplySendsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A cancelled reply still closes the reply screen.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null, "login").isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // An empty api.received means that no request went out at all, not only to the shop.
        assertTrue(api.received.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aQqUserWithoutAMobileIsSentToBind() throws Exception {
        QqShareHelper.setTestResponse(qqUser());
        // An empty mobile in the reply is what sends the user to bind instead of finishing.
        api.answer("POST", HOST, "/v3/member/oauthlogin", member("9", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.img_qq).performClick();

        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindActivity.class.getName(), bind.getComponent().getClassName());
        // type "2" marks QQ, while uid 9 and jwt "token-9" come from the member reply, which
        // member builds as "token-" plus the id.
        assertEquals("2", bind.getStringExtra("type"));
        assertEquals(9, bind.getIntExtra("uid", 0));
        assertEquals("token-9", bind.getStringExtra("jwt"));
        // The login screen stays open behind BindActivity, so a finished bind can fill it in.
        assertTrue(!login.isFinishing());
    }
}
