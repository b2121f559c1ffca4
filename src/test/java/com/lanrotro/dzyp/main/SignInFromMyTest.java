/*
 * Walks one signed-out member through sign-in from the My tab. The avatar click on the home must
 * start LoginActivity, and that very intent is used to build the login screen. After a successful
 * POST to /v3/member/login and the follow-up GET of /v3/member/7/info, the login finishes. Pausing
 * and resuming the home then must make My show the member's nickname.
 */
package com.lanrotro.dzyp.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * From the start, signed out: the My tab's avatar opens the sign-in, and a sign-in that the shop
 * accepts comes back to My showing the member.
 */
public class SignInFromMyTest extends StartScreens {

    @Test
    public void theAvatarOpensSignInAndMyShowsTheMemberAfterIt() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.ll_my).performClick();
        // The My fragment's view may not exist right after the tab click, so it is polled for
        // before the avatar is touched.
        waitUntil(() -> main.myFragment.getView() != null);
        main.myFragment.getView().findViewById(R.id.iv_avatar).performClick();
        Intent signIn = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());

        api.answer("POST", HOST, "/v3/member/login", "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":"
                + "{\"id\":\"7\",\"jwt\":\"token-7\",\"mobile\":\"13800000007\",\"nickname\":\"会员7\"}}}");
        api.answer("GET", HOST, "/v3/member/7/info", "{\"errno\":0,\"errmsg\":\"\",\"result\":{\"data\":"
                + "{\"id\":\"7\",\"jwt\":\"token-7\",\"mobile\":\"13800000007\",\"nickname\":\"会员7\"}}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        login.edMobile.setText("13800000007");
        login.edPassword.setText("secret7");
        login.btnLogin.performClick();
        waitUntil(login::isFinishing);

        // The home is not rebuilt; pause and resume act as the return from the login, which the
        // test relies on to make My read the signed-in member again.
        home.pause().resume();
        waitUntil(() -> "昵称：会员7".equals(main.myFragment.tvNickname.getText().toString()));
    }
}
