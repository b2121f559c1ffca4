package com.lanrotro.dzyp.member;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.UserInfo;

/**
 * Shared steps of the member tests: a signed-in member, the API's reply shapes, the open dialog
 * and the last toast.
 */
public abstract class MemberScreens extends StandInTest {

    @Before
    public void signIn() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject(
                "{\"id\":5,\"jwt\":\"token-5\",\"mobile\":\"13800000005\",\"nickname\":\"老张\",\"balance\":\"100.00\""
                        + ",\"integral\":\"300\",\"pay_password\":\"x\"}")));
    }

    /** A list reply: the rows and the number of pages. */
    public static String list(int pages, String... rows) {
        return "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + String.join(",", rows)
                + "],\"meta\":{\"total_pages\":" + pages + "}}}";
    }

    /** A reply with one object as result.data. */
    public static String data(String row) {
        return "{\"errno\":0,\"msg\":\"成功\",\"result\":{\"data\":" + row + "}}";
    }

    public static String ok(String msg) {
        return "{\"errno\":0,\"msg\":\"" + msg + "\"}";
    }

    /** How many requests of that method, host and path the stand-in has received. */
    public static int count(String method, String host, String path) {
        synchronized (api.received) {
            return (int) api.received.stream()
                    .filter(r -> r.method.equals(method) && r.host.equals(host) && r.path.equals(path)).count();
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the open dialog. */
    public static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Waits for the toast with that text (toasts are shown from another thread). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

}
