/*
 * Signs in with a mobile and a password against a /v3/member/login reply built by member. A
 * successful reply finishes the screen with RESULT_OK, sets the member on MyApplication, and saves
 * the account, the password and login type 1 in AppPreferences. An error reply toasts its msg and
 * leaves the screen open, and the button stays off until both fields have text.
 */
package com.lanrotro.dzyp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.picture.AppPreferences;

/**
 * Sign-in with mobile and password: the member is kept for the My tab and for the next start, a
 * refused password shows the shop's message, and an empty field keeps the button off.
 */
public class LoginTest extends LoginScreens {

    @Test
    public void signInKeepsTheMemberAndReturns() {
        api.answer("POST", HOST, "/v3/member/login", member("7", "13800000007"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.edMobile, "13800000007");
        type(login.edPassword, "secret7");
        assertTrue(login.btnLogin.isEnabled());
        login.btnLogin.performClick();

        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // member("7", ...) puts the id "7" and a nickname built from it in the reply, and the id
        // is read back as the int 7.
        assertEquals(7, MyApplication.getInstance().getUserInfo().getId());
        assertEquals("会员7", MyApplication.getInstance().getUserInfo().getNickname());
        AppPreferences prefs = AppPreferences.getInstance(login);
        assertEquals("13800000007", prefs.getAccount());
        assertEquals("secret7", prefs.getPassword());
        // Login type 1 marks a password sign-in; the QQ and WeChat tests expect 2 and 3.
        assertEquals(1, prefs.getLoginType());
    }

    @Test
    public void aRefusedPasswordShowsTheShopsMessage() {
        api.answer("POST", HOST, "/v3/member/login", "{\"errno\":1002,\"msg\":\"密码错误\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.edMobile, "13800000007");
        type(login.edPassword, "wrong77");
        login.btnLogin.performClick();

        // The msg of errno 1002 is shown as given, and the screen stays open.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldKeepsSignInOff() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.edMobile, "13800000007");
        assertFalse(login.btnLogin.isEnabled());
        type(login.edPassword, "secret7");
        // Clearing the mobile after the password was typed turns the button off again, so the
        // check follows either field.
        type(login.edMobile, "");
        assertFalse(login.btnLogin.isEnabled());
    }
}
