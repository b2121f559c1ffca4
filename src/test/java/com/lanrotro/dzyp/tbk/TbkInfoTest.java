/*
 * Exercises the rebate product detail screen under Robolectric. Favouriting toggles through a PUT
 * whose result flips the button text and the model's flag. Buying either opens the product link
 * through the trade SDK or first runs Taobao sign-in and account binding, and sharing goes through
 * a dialog. The open helper registers the info reply before building the activity and waits for
 * the name, so every test starts with the details loaded. signIn's argument decides whether
 * binding is needed, and the Taobao session, trade failure and opened links are reset before each
 * test.
 */
package com.lanrotro.dzyp.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.ali.auth.third.core.model.Session;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model.ProductInfo;
import sdk.share.QqShareHelper;

/** A rebate product's details: favourite, buy through Taobao, share. */
public class TbkInfoTest extends TbkScreens {
    /**
     * Every test here uses product 101, so the paths and the link share that id; BIND carries the
     * signed-in member's id 5.
     */
    static final String INFO = "/v3/tbkproduct/101/info";
    static final String FAVOUR = "/v3/alibabaproduct/101/favour";
    static final String BIND = "/v3/oauth/5/bindoauth";
    static final String LINK = "https://item.shop.example/101";

    /** Opens the product as a list does and waits for its details. */
    TbkInfoActivity open(int isFavour) throws Exception {
        // The info reply carries the isFavour under test, while the Intent's product is always
        // built with 0, so the button shows what the reply said rather than what the list passed.
        api.answer("GET", HOST, INFO, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + product("101", "纯棉T恤", isFavour) + "]}}");
        ProductInfo product = new ProductInfo(new JSONObject(product("101", "纯棉T恤", 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TbkInfoActivity.class).putExtra("productInfo", product);
        TbkInfoActivity info = Robolectric.buildActivity(TbkInfoActivity.class, intent).setup().get();
        waitUntil(() -> "纯棉T恤".equals(info.tvName.getText().toString()));
        return info;
    }

    /**
     * The tests that hand this session to setTestSession expect the Taobao sign-in to yield a user
     * and the binding PUT to go out; with the null session set before each test, no binding is
     * sent.
     */
    static Session taobaoUser() {
        Session session = new Session();
        session.openId = "tb-open-1";
        session.openSid = "tb-sid-1";
        session.nick = "淘宝用户";
        session.avatarUrl = "https://img.shop.example/tb.jpg";
        return session;
    }

    @Test
    public void aMemberAddsAndRemovesTheFavourite() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(0);
        // One reply serves both clicks, so the add and the remove both succeed and the text
        // toggles between the two labels.
        api.answer("PUT", HOST, FAVOUR, "{\"errno\":0,\"msg\":\"\"}");
        info.tvFavour.performClick();
        waitUntil(() -> "取消收藏".equals(info.tvFavour.getText().toString()));
        assertEquals(1, info.productInfo.getIsFavour());

        // Running the main looper lets the first click's queued work finish, so the second click
        // is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        info.tvFavour.performClick();
        waitUntil(() -> "收藏".equals(info.tvFavour.getText().toString()));
        assertEquals(0, info.productInfo.getIsFavour());
    }

    @Test
    public void aRefusedFavourShowsTheMessageAndKeepsTheButton() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(1);
        assertEquals("取消收藏", info.tvFavour.getText().toString());
        api.answer("PUT", HOST, FAVOUR, "{\"errno\":2,\"msg\":\"收藏失败\"}");
        info.tvFavour.performClick();
        waitForToast("收藏失败");
        // The label stays unchanged after the failed reply, so the favour state is not flipped
        // locally.
        assertEquals("取消收藏", info.tvFavour.getText().toString());
    }

    @Test
    public void aSignedOutFavourOpensLoginAndASignInReloadsTheProduct() throws Exception {
        TbkInfoActivity info = open(0);
        info.tvFavour.performClick();
        ShadowActivity.IntentForResult login = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The RESULT_OK fed back below is delivered under this same request code.
        assertEquals(1, login.requestCode);
        assertFalse(requested("PUT", HOST, FAVOUR));

        api.received.clear();
        // Feeding RESULT_OK back as the login's result must make the screen fetch its info again;
        // clearing requests first makes the awaited GET the new one.
        shadowOf(info).receiveResult(login.intent, Activity.RESULT_OK, null);
        waitUntil(() -> requested("GET", HOST, INFO));
    }

    @Test
    public void buyingWithABoundTaobaoAccountOpensTheProductInTaobao() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(0);
        info.tvBuy.performClick();
        // With is_tb_oauth 1, no sign-in or binding is needed, so exactly one URL, the product's
        // link, is opened straight away.
        assertEquals(1, AlibcTrade.openedUrls.size());
        assertEquals(LINK, AlibcTrade.openedUrls.get(0));
    }

    @Test
    public void buyingAsksForTaobaoSignInThenBindsTheAccountAndOpensTheProduct() throws Exception {
        signIn(0);
        TbkInfoActivity info = open(0);
        // The session is set before the click, so the sign-in the click starts finds a Taobao
        // user.
        AlibcLogin.setTestSession(taobaoUser());
        api.answer("PUT", HOST, BIND, "{\"errno\":0,\"msg\":\"绑定成功\"}");
        info.tvBuy.performClick();

        // The link is checked only after the binding's toast, since the product opens after the
        // binding reply.
        waitForToast("绑定成功");
        assertTrue(AlibcLogin.getInstance().isLogin());
        assertEquals(LINK, AlibcTrade.openedUrls.get(0));
    }

    @Test
    public void aCancelledTaobaoSignInBuysNothing() throws Exception {
        signIn(0);
        TbkInfoActivity info = open(0);
        // No session was set, so the sign-in yields no user, and neither the binding nor the trade
        // runs.
        info.tvBuy.performClick();
        assertFalse(AlibcLogin.getInstance().isLogin());
        assertFalse(requested("PUT", HOST, BIND));
        assertTrue(AlibcTrade.openedUrls.isEmpty());
    }

    @Test
    public void aRefusedBindingSignsOutOfTaobaoAndBuysNothing() throws Exception {
        signIn(0);
        TbkInfoActivity info = open(0);
        AlibcLogin.setTestSession(taobaoUser());
        api.answer("PUT", HOST, BIND, "{\"errno\":3,\"msg\":\"该淘宝账号已绑定\"}");
        info.tvBuy.performClick();

        waitForToast("该淘宝账号已绑定");
        // isLogin false shows the screen signed out of Taobao after the binding was refused.
        assertFalse(AlibcLogin.getInstance().isLogin());
        assertTrue(AlibcTrade.openedUrls.isEmpty());
    }

    @Test
    public void aSignedOutBuyOpensLogin() throws Exception {
        TbkInfoActivity info = open(0);
        info.tvBuy.performClick();
        ShadowActivity.IntentForResult login = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(AlibcTrade.openedUrls.isEmpty());
    }

    @Test
    public void onlyATradeFailureWithCodeMinusOneIsShown() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(0);
        ShadowToast.reset();
        // Code -2 must produce no toast; the toasts are reset just before, so an earlier toast
        // cannot be read.
        AlibcTrade.setTestFailure(-2, "用户取消");
        info.tvBuy.performClick();
        // Idling the main looper lets any toast the failure would post appear before checking that
        // there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // The same button is pressed again with code -1, whose message is the one that must show.
        AlibcTrade.setTestFailure(-1, "打开淘宝失败");
        info.tvBuy.performClick();
        waitForToast("打开淘宝失败");
    }

    @Test
    public void sharingToQqReachesTheShareStandIn() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(0);
        QqShareHelper.setTestResponse(new JSONObject("{\"ret\":0}"));
        info.findViewById(R.id.tv_share).performClick();
        // dialogView walks the shown dialogs from the latest back, so the share sheet's view is
        // found even if a loading dialog appeared after it.
        View qq = dialogView(R.id.layout_three);
        qq.performClick();

        waitForToast("分享成功");
        // The QQ view no longer being shown means the share dialog was dismissed once sharing
        // reported success.
        assertFalse(qq.isShown());
    }

    @Test
    public void sharingToWeChatWithoutWeChatDoesNothing() throws Exception {
        signIn(1);
        TbkInfoActivity info = open(0);
        ShadowToast.reset();
        info.findViewById(R.id.tv_share).performClick();
        dialogView(R.id.layout_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With WeChat absent, choosing it must end without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
