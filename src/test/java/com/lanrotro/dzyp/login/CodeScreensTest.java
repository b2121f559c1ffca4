/*
 * Walks each verification-code screen from the code request to its submit and close. A test sets
 * the verification and submit replies, types a mobile where the screen has a mobile field, taps
 * the code button and waits for its text to become a number, which marks the countdown as running.
 * It then types the code and the passwords, submits, waits for the screen to finish and destroys
 * it. Register, forget and bind are started over an open LoginActivity whose fields are checked
 * afterwards, while reset is checked through the saved password. Two more tests cover the code
 * button after the countdown and mismatched passwords.
 */
package com.lanrotro.dzyp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.lanrotro.dzyp.activity.login.BindActivity;
import com.lanrotro.dzyp.activity.login.ForgetActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.login.RegisterActivity;
import com.lanrotro.dzyp.activity.login.ResetActivity;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.model.UserInfo;
import app.picture.AppPreferences;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that work with a verification code: each sends the code request, counts down, sends
 * its submit request and closes, its countdown ending with it; register, forget and bind hand the
 * mobile and password back to the open login screen.
 */
public class CodeScreensTest extends LoginScreens {

    @Test
    public void registerSendsCodeCountsDownAndFillsLogin() {
        api.answer("GET", HOST, "/v3/common/verification", OK);
        api.answer("POST", HOST, "/v3/member/register", "{\"errno\":0,\"msg\":\"注册成功\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = screen.get();
        // Before a mobile is typed, both the code button and the submit button are off.
        assertFalse(register.tvVerify.isEnabled());
        assertFalse(register.btnRegister.isEnabled());
        type(register.edMobile, "13800000011");
        register.tvVerify.performClick();
        // The code button shows only digits while it counts down, and it stays off for that time.
        waitUntil(() -> register.tvVerify.getText().toString().matches("\\d+"));
        assertFalse(register.tvVerify.isEnabled());

        type(register.edVerify, "123456");
        type(register.edPassword, "secret11");
        type(register.edPasswordAgain, "secret11");
        register.btnRegister.performClick();
        waitUntil(register::isFinishing);
        // The finished screen is destroyed before the login screen's fields are read.
        destroyAndWait(screen);
        assertTrue(requested("POST", HOST, "/v3/member/register"));
        assertEquals("13800000011", login.edMobile.getText().toString());
        assertEquals("secret11", login.edPassword.getText().toString());
    }

    @Test
    public void resetSendsCodeCountsDownAndKeepsTheNewPassword() throws Exception {
        // Member id 5 is signed in first, which is why the edit request is answered at
        // /v3/member/5/edit; no mobile is typed on this screen.
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject(
                "{\"id\":\"5\",\"jwt\":\"token-5\",\"mobile\":\"13800000005\"}")));
        api.answer("GET", HOST, "/v3/common/verification", OK);
        api.answer("POST", HOST, "/v3/member/5/edit", "{\"errno\":0,\"msg\":\"修改成功\"}");
        ActivityController<ResetActivity> screen = Robolectric.buildActivity(ResetActivity.class).setup();
        ResetActivity reset = screen.get();
        assertFalse(reset.btnReset.isEnabled());
        reset.tvVerify.performClick();
        waitUntil(() -> reset.tvVerify.getText().toString().matches("\\d+"));

        type(reset.edVerify, "123456");
        type(reset.edPassword, "newpass5");
        type(reset.edPasswordAgain, "newpass5");
        reset.btnReset.performClick();
        waitUntil(reset::isFinishing);
        destroyAndWait(screen);
        // The new password ends up in AppPreferences, read back here through the reset screen as
        // context.
        assertEquals("newpass5", AppPreferences.getInstance(reset).getPassword());
    }

    @Test
    public void forgetSendsCodeCountsDownAndFillsLogin() {
        api.answer("GET", HOST, "/v3/common/verification", OK);
        api.answer("POST", HOST, "/v3/member/forget", "{\"errno\":0,\"msg\":\"设置成功\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityController<ForgetActivity> screen = Robolectric.buildActivity(ForgetActivity.class).setup();
        ForgetActivity forget = screen.get();
        type(forget.edMobile, "13800000012");
        forget.tvVerify.performClick();
        waitUntil(() -> forget.tvVerify.getText().toString().matches("\\d+"));

        type(forget.edVerify, "123456");
        type(forget.edPassword, "secret12");
        type(forget.edPasswordAgain, "secret12");
        forget.btnReset.performClick();
        waitUntil(forget::isFinishing);
        destroyAndWait(screen);
        assertEquals("13800000012", login.edMobile.getText().toString());
        assertEquals("secret12", login.edPassword.getText().toString());
    }

    @Test
    public void bindSendsCodeCountsDownAndFillsLogin() {
        api.answer("GET", HOST, "/v3/common/verification", OK);
        api.answer("POST", HOST, "/v3/member/9/bind", "{\"errno\":0,\"msg\":\"绑定成功\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // uid 9 from the intent is the id in the answered /v3/member/9/bind path; type "2", uid
        // and jwt are the values that a QQ sign-in without a mobile hands over in
        // ThirdPartyLoginTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class)
                .putExtra("type", "2").putExtra("uid", 9).putExtra("jwt", "token-9");
        ActivityController<BindActivity> screen = Robolectric.buildActivity(BindActivity.class, intent).setup();
        BindActivity bind = screen.get();
        type(bind.edMobile, "13800000013");
        bind.tvVerify.performClick();
        waitUntil(() -> bind.tvVerify.getText().toString().matches("\\d+"));

        type(bind.edVerify, "123456");
        type(bind.edPassword, "secret13");
        type(bind.edPasswordAgain, "secret13");
        bind.btnRegister.performClick();
        waitUntil(bind::isFinishing);
        destroyAndWait(screen);
        // Only the mobile is checked for bind, not the password.
        assertEquals("13800000013", login.edMobile.getText().toString());
    }

    @Test
    public void afterTheCountdownTypingKeepsTheCodeButtonOn() {
        api.answer("GET", HOST, "/v3/common/verification", OK);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget.edMobile, "13800000012");
        forget.tvVerify.performClick();
        waitUntil(() -> forget.tvVerify.getText().toString().matches("\\d+"));

        // 181 seconds of main-loop time run so that the countdown has ended before the field is
        // typed into.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        type(forget.edVerify, "1");
        // Typing into the code field does not turn the button off again; the button keeps its
        // reset text and stays enabled.
        assertEquals("验证码", forget.tvVerify.getText().toString());
        assertTrue(forget.tvVerify.isEnabled());
    }

    @Test
    public void differentPasswordsSendNoRegistration() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register.edMobile, "13800000011");
        type(register.edVerify, "123456");
        type(register.edPassword, "secret11");
        type(register.edPasswordAgain, "secret12");
        // Passwords that differ stop the submit on the screen even though a mobile and a code are
        // typed: the toast shows and the register request is never sent.
        register.btnRegister.performClick();

        waitForToast("两次密码不一致");
        assertFalse(requested("POST", HOST, "/v3/member/register"));
    }
}
