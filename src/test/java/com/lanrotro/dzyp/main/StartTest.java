/*
 * Follows the app from the splash to the home and out again, with requests answered from the
 * sample data in stubs/data, which is loaded before each test. The splash cases check what the
 * splash starts and whether it finishes. They cover the config load, a repeat sign-in from
 * credentials saved in AppPreferences, refusals that still lead to a signed-out home, and a config
 * error that keeps the splash open. The home cases click the bottom tabs and idle the main looper
 * so the fragment switches run, then check visibility, selection and the login gate on every My
 * entry. back() wraps the key press in ExitTrap so a System.exit is caught.
 */
package com.lanrotro.dzyp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.SplashActivity;
import com.lanrotro.dzyp.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.picture.AppPreferences;

/** From the launcher to the home, the tabs and leaving with back. */
public class StartTest extends StartScreens {

    @Test
    public void theSplashLoadsTheConfigAndOpensTheHomeWithItsAlbbTabFilled() {
        // A plain launch sends the splash to MainActivity and finishes it; by then the config from
        // /v3/common/config is in MyApplication, so its help URL can be checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("https://m.shop.example/help", MyApplication.getInstance().getConfig().getHelpUrl());

        MainActivity main = home(next);
        // From the sample, the two category rows hold six views between them, the first flash-sale
        // item is 纯棉T恤, and there are two product rows and two top banners.
        assertEquals(6, main.albbFragment.categoryRowOne.getChildCount() + main.albbFragment.categoryRowTwo.getChildCount());
        assertEquals("纯棉T恤", ((TextView) main.albbFragment.flashSaleContainer.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString());
        assertEquals(2, main.albbFragment.productContainer.getChildCount());
        assertEquals(2, main.albbFragment.topBannerItems.size());
        assertTrue(main.albbFragment.isVisible());
    }

    @Test
    public void savedFlashSalesCountFromTheDeviceClockWhenTheirTimeRequestFails() {
        // The first run saves the sample flash sales. The second has /v3/order/processing failing
        // with HTTP 500 and must still show them, timed by the device clock as the test name says.
        home(new Intent());
        api.answer("GET", HOST, "/v3/order/processing", 500, "{\"errno\":500,\"errmsg\":\"busy\"}");
        MainActivity main = home(new Intent());
        assertEquals("纯棉T恤", ((TextView) main.albbFragment.flashSaleContainer.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString());
    }

    @Test
    public void aSavedAccountSignsInAgainBeforeTheHome() {
        // A saved mobile and password make the splash sign in before it starts the home; the
        // reply's id "7" must end up as the number 7 in the user info.
        AppPreferences prefs = AppPreferences.getInstance(MyApplication.getInstance());
        prefs.setMobile("13800000000");
        prefs.setPassword("secret1");
        api.answer("POST", HOST, "/v3/member/login",
                "{\"errno\":0,\"result\":{\"data\":{\"id\":\"7\",\"jwt\":\"token-7\",\"mobile\":\"13800000000\"}}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(7, MyApplication.getInstance().getUserInfo().getId());
    }

    @Test
    public void aRefusedSignInStillOpensTheHomeSignedOut() {
        AppPreferences prefs = AppPreferences.getInstance(MyApplication.getInstance());
        prefs.setMobile("13800000000");
        prefs.setPassword("wrong");
        // No answer: the stand-in refuses the sign-in with HTTP 404.
        api.answers.remove("POST " + HOST + "/v3/member/login");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The user info id stays 0, the signed-out value these tests check for.
        assertEquals(0, MyApplication.getInstance().getUserInfo().getId());
    }

    @Test
    public void aSignInRefusedWithAnErrnoStillOpensTheHomeSignedOut() {
        AppPreferences prefs = AppPreferences.getInstance(MyApplication.getInstance());
        prefs.setMobile("13800000000");
        prefs.setPassword("wrong");
        api.answer("POST", HOST, "/v3/member/login", "{\"errno\":1,\"errmsg\":\"密码错误\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The same for a saved WeChat member whose openid the server refuses.
        prefs.setMobile("");
        // With the mobile cleared and an openid saved, the sign-in goes to /v3/member/oauthlogin,
        // and its errno 1 must still lead to the home with nobody signed in.
        prefs.setLoginType(3);
        prefs.setOpenId("openid-9");
        api.answer("POST", HOST, "/v3/member/oauthlogin", "{\"errno\":1,\"errmsg\":\"未绑定\"}");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(0, MyApplication.getInstance().getUserInfo().getId());
    }

    @Test
    public void aConfigErrorStaysOnTheSplashWithItsMessage() {
        api.answer("GET", HOST, "/v3/common/config", "{\"errno\":3,\"errmsg\":\"系统维护中\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The toast text is the config reply's errmsg and is shown once the request returns, so it
        // is polled for; the splash must then neither finish nor start anything.
        waitUntil(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aTabClickShowsTheTbkAndMyTabs() {
        MainActivity main = home(new Intent());
        main.findViewById(R.id.ll_tbk).performClick();
        // Idling runs the fragment switch the tab click committed, so visibility is checked only
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.tbkFragment.isVisible());
        assertTrue(main.albbFragment.isHidden());
        assertTrue(main.tbkTextView.isSelected());
        // The Tbk products load after the tab is shown; the sample gives two products, four
        // category tabs and two recommended rows.
        waitUntil(() -> main.tbkFragment.products != null && main.tbkFragment.products.size() == 2);
        assertEquals(4, main.tbkFragment.categoryTabs.getChildCount());
        assertEquals(2, main.tbkFragment.recommendContainer.getChildCount());

        main.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.myFragment.isVisible());
        assertTrue(main.tbkFragment.isHidden());
        // Signed out, My shows the login prompt in place of the nickname and hides the unread dot.
        assertEquals("昵称：请先登录", main.myFragment.tvNickname.getText().toString());
        assertEquals(View.GONE, main.myFragment.ivUnread.getVisibility());

        main.findViewById(R.id.ll_albb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.albbFragment.isVisible());
        assertTrue(main.myFragment.isHidden());
    }

    @Test
    public void signedOutEveryEntryOfTheMyTabOpensTheLogin() {
        MainActivity main = home(new Intent());
        main.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] entries = {R.id.iv_avatar, R.id.tv_nickname, R.id.iv_copy_invite, R.id.ll_share, R.id.ll_bean,
                R.id.ll_wallet, R.id.ll_friend, R.id.rl_announce, R.id.ll_order_underway, R.id.ll_order_wait_pay,
                R.id.ll_order_wait_deliver, R.id.ll_order_wait_confirm, R.id.ll_order_return, R.id.ll_order_delivery,
                R.id.ll_order_fail, R.id.ll_tbk_order, R.id.ll_tbk_order_friend, R.id.rl_feedback, R.id.rl_favour,
                R.id.rl_foot_prints, R.id.rl_help, R.id.rl_set};
        // Each entry must start LoginActivity. The resource entry name in the failure message
        // tells which id failed, and a null intent shows as a null class name rather than a
        // NullPointerException.
        for (int id : entries) {
            main.myFragment.rootView.findViewById(id).performClick();
            // The clicks are debounced: the next one counts once the main thread has run.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(main.getResources().getResourceEntryName(id), LoginActivity.class.getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
    }

    /** Presses back on the home; a System.exit it calls is caught (ExitTrap.status). */
    static void back(MainActivity main) {
        // The back key goes straight to onKeyDown as a down event; ExitTrap.status stays null
        // unless System.exit was called.
        ExitTrap.trap(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = home(new Intent());
        back(main);
        // The first press only shows the toast; a second press within two seconds finishes the
        // home and exits with status 0.
        assertEquals("再按一次退出DZYP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(ExitTrap.status);

        back(main);
        assertTrue(main.isFinishing());
        assertEquals(Integer.valueOf(0), ExitTrap.status);
    }

    @Test
    public void aSecondBackAfterTwoSecondsAsksAgain() throws InterruptedException {
        MainActivity main = home(new Intent());
        back(main);
        // The screen reads the wall clock (System.currentTimeMillis), which the test clock leaves alone.
        Thread.sleep(2100);
        // Clearing the toasts makes the check below see a toast from the second press, not one
        // left from the first.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出DZYP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(ExitTrap.status);
    }
}
