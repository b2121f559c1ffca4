package com.lanrotro.dzyp.login;

import android.widget.EditText;

import com.lanrotro.dzyp.StandInTest;

import org.robolectric.shadows.ShadowToast;

import sdk.share.QqShareHelper;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import org.junit.Before;

/**
 * Shared steps of the sign-in tests: the shop's host, typing into a field and the latest toast.
 */
public abstract class LoginScreens extends StandInTest {
    public static final String HOST = "api.shop.example";
    public static final String OK = "{\"errno\":0,\"msg\":\"发送成功\"}";

    @Before
    public void signedOutEverywhere() {
        QqShareHelper.setTestResponse(null);
        AlibcLogin.setTestSession(null);
    }

    public static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Waits until the latest toast says this. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A sign-in reply carrying this member. */
    public static String member(String id, String mobile) {
        return "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":{\"id\":\"" + id + "\",\"jwt\":\"token-" + id
                + "\",\"mobile\":\"" + mobile + "\",\"nickname\":\"会员" + id + "\"}}}";
    }
}
