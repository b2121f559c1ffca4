package com.lanrotro.dzyp.orders;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import app.model.UserInfo;

/**
 * Shared steps of the shop order tests: a signed-in member, orders as the shop's API sends them,
 * list replies, a pull on a list and the toast a screen shows.
 */
public abstract class OrderScreens extends StandInTest {
    public static final String SHOP = "api.shop.example";
    public static final String MALL = "api.mall.example";
    public static final String LIST = "/v3/order/list";

    @Before
    public void signedIn() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject(
                "{\"id\":\"5\",\"jwt\":\"token-5\",\"mobile\":\"13800000000\"}")));
        ShadowToast.reset();
    }

    /** One order as the shop's API sends it: price 100.00 with fee 5.50, two of SKU 11. */
    public static String order(String sn) {
        return "{\"sn\":\"" + sn + "\",\"created_at\":\"2026-12-16 10:00:00\",\"expired_at\":\"2026-12-16 11:00:00\""
                + ",\"price\":\"100.00\",\"amount\":\"100.00\",\"fee\":\"5.50\",\"num\":\"2\",\"sku_id\":\"11\""
                + ",\"statsname\":\"state-" + sn + "\",\"address_info\":{\"name\":\"Li\",\"mobile\":\"13800000000\""
                + ",\"province\":\"P\",\"city\":\"C\",\"area\":\"A\",\"street\":\"S\",\"location\":\"L\"}"
                + ",\"product_info\":{\"product_id\":\"p-" + sn + "\",\"title\":\"title-" + sn + "\",\"img_url\":\"\""
                + ",\"platform_price\":\"50.00\",\"sku\":[{\"sku_id\":\"11\",\"attributes_value\":\"red\"}]}}";
    }

    /** A list reply: the orders of one page and the number of pages in all. */
    public static String page(int totalPages, String... orders) {
        return "{\"errno\":0,\"msg\":\"\",\"timestamp\":\"" + System.currentTimeMillis() + "\",\"result\":{\"data\":["
                + String.join(",", orders) + "],\"meta\":{\"total_pages\":" + totalPages + "}}}";
    }

    /** count orders named prefix1, prefix2, ... */
    public static String[] orders(String prefix, int count) {
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            out[i] = order(prefix + (i + 1));
        }
        return out;
    }

    /** A detail reply for one order. */
    public static String detail(String sn) {
        return "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":" + order(sn) + "}}";
    }

    /** The number of orders the list shows (its pull header aside). */
    public static int count(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount();
    }

    /** The row view of the order at index, as the list shows it once laid out. */
    public static View row(PullToRefreshListView list, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = list.getRefreshableView();
        return lv.getChildAt(index + lv.getHeaderViewsCount() - lv.getFirstVisiblePosition());
    }

    /** Taps the order at index as a user does; the list's pull header comes before it. */
    public static void tap(PullToRefreshListView list, int index) {
        ListView lv = list.getRefreshableView();
        int position = index + lv.getHeaderViewsCount();
        lv.performItemClick(row(list, index), position, position);
    }

    /** Waits for the toast with that text (replies come on other threads). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
