package com.lanrotro.dzyp.tbk;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.AppConfig;
import app.model.UserInfo;
import sdk.share.QqShareHelper;


/**
 * Shared steps of the rebate product tests: a signed-out start, products as the shop's API sends
 * them, a signed-in member, a pull on a grid and the toast the screen shows.
 */
public abstract class TbkScreens extends StandInTest {
    public static final String HOST = "api.shop.example";
    public static final String LIST = "/v3/tbkproduct/list";
    public static final String SEARCH = "/v3/tbkproduct/search";

    @Before
    public void signedOutEverywhere() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(null));
        MyApplication.getInstance().setConfig(new AppConfig(new JSONObject(
                "{\"tbkDetailUrl\":\"https://m.shop.example/tbk/detail?id=\",\"invitation\":\"https://m.shop.example/share?id=\"}")));
        AlibcLogin.setTestSession(null);
        QqShareHelper.setTestResponse(null);
        AlibcTrade.setTestFailure(0, null);
        AlibcTrade.openedUrls.clear();
    }

    /** A signed-in member; taobaoAuth 1 when the member's Taobao account is bound. */
    public static void signIn(int taobaoAuth) throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject(
                "{\"id\":\"5\",\"jwt\":\"token-5\",\"uuid\":\"INV5\",\"is_tb_oauth\":" + taobaoAuth + "}")));
    }

    /** One rebate product as the shop's API sends it. */
    public static String product(String id, String title, int isFavour) {
        return "{\"product_id\":\"" + id + "\",\"title\":\"" + title + "\",\"short_title\":\"" + title
                + "\",\"end_price\":\"19.90\",\"coupon_price\":\"5\",\"sales\":\"300\",\"rebate_integral\":\"1.20\""
                + ",\"pic\":\"https://img.shop.example/" + id + ".jpg\",\"link\":\"https://item.shop.example/" + id
                + "\",\"is_favour\":" + isFavour + "}";
    }

    /** A list reply: the rows and the number of pages in all. */
    public static String page(int totalPages, String... rows) {
        return "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + String.join(",", rows)
                + "],\"meta\":{\"total_pages\":" + totalPages + "}}}";
    }

    /** The titles the grid shows, in order, joined by commas. */
    public static String titles(PullToRefreshGridView grid) {
        GridView gv = grid.getRefreshableView();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            View row = gv.getAdapter().getView(i, null, gv);
            sb.append(sb.length() > 0 ? "," : "")
                    .append(((android.widget.TextView) row.findViewById(com.lanrotro.dzyp.R.id.titleText)).getText());
        }
        return sb.toString();
    }

    /** Taps the grid's cell at index as a user does. */
    public static void tap(PullToRefreshGridView grid, int index) {
        GridView gv = grid.getRefreshableView();
        gv.performItemClick(gv.getAdapter().getView(index, null, gv), index, index);
    }


    /** The view of the latest shown dialog that holds it (a loading dialog may be shown later). */
    public static View dialogView(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Waits for the toast with that text (replies come on other threads). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
