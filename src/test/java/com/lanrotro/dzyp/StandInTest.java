package com.lanrotro.dzyp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.lanrotro.dzyp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import app.picture.AppPreferences;
import standin.ApiStandIn;

/**
 * Base of the screen tests: the app runs in Robolectric against the API stand-in, which each
 * test gives its answers. Conscrypt is off: under it the stand-in's first TLS connection fails.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class StandInTest {
    public static ApiStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiStandIn();
        api.start();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    @Before
    public void clearApi() {
        // The preferences object is kept in a static field; each test has a new application.
        AppPreferences.instance = null;
        api.answers.clear();
        api.statuses.clear();
        api.received.clear();
    }

    /**
     * Lets the click debounce of ButterKnife's listeners (shared by all tests) end, and the replies
     * still on their way reach the screens of this test: once the next test has cleared the
     * answers, they would come back as failures, on its main looper.
     */
    @After
    public void idleMain() throws InterruptedException {
        int seen;
        do {
            seen = api.received.size();
            for (int i = 0; i < 15; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } while (api.received.size() != seen);
    }

    /**
     * Taps a view, which a user can only do where it shows. The screens' click listeners are
     * debounced until the main looper runs again, so it runs before and after each tap.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the HTTP replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Ends the finished screen as Android does (its views unbound), then lets two seconds pass. */
    public static void destroyAndWait(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** True once the stand-in has received a request of that method, host and path. */
    public static boolean requested(String method, String host, String path) {
        synchronized (api.received) {
            for (ApiStandIn.Request r : api.received) {
                if (r.method.equals(method) && r.host.equals(host) && r.path.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** WeChat on this device, as the SDK checks it: Robolectric's package manager holds it with WeChat's signature. */
    public static void wechatInstalled() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer to the sign-in request of that state. The SDK refuses a reply that WeChat did
     * not sign, so after the entry screen has started with it, the reply goes to its onResp.
     */
    public static WXEntryActivity wechatAnswers(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        return wechatAnswers(resp);
    }

    /** WeChat's reply, as above: started with it, then handed to onResp. */
    public static WXEntryActivity wechatAnswers(BaseResp resp) {
        Bundle reply = new Bundle();
        resp.toBundle(reply);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(reply)).setup().get();
        entry.onResp(resp);
        return entry;
    }

    /** Drags the list by a finger: up at its end (the next page) or down at its top (reload). */
    public static void pull(PullToRefreshBase<?> list, boolean up) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        int[] ys = up ? new int[]{1500, 1400, 1200, 1000} : new int[]{300, 400, 600, 800};
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, ys[0], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, ys[1], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, ys[2], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, ys[3], 0));
    }
}
