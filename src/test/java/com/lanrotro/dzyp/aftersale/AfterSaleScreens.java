package com.lanrotro.dzyp.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.OrderInfo;
import app.model.UserInfo;

/**
 * Shared steps of the after-sale tests: a signed-in member, an order and the after-sale replies as
 * the shop's API sends them, a tap, the confirm button of the app's dialog and the toast a screen
 * shows.
 */
public abstract class AfterSaleScreens extends StandInTest {
    public static final String SHOP = "api.shop.example";
    public static final String MALL = "api.mall.example";
    public static final String STORE = "api.store.example";

    @Before
    public void signedIn() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject("{\"id\":\"5\",\"jwt\":\"token-5\"}")));
        ShadowToast.reset();
    }

    /** One order as the shop's API sends it (amount 100.00 with fee 10.00), in that refund state. */
    public static String order(String sn, int refundStats) {
        return "{\"sn\":\"" + sn + "\",\"created_at\":\"2026-12-16 10:00:00\",\"updated_at\":\"2026-12-17 10:00:00\""
                + ",\"amount\":\"100.00\",\"fee\":\"10.00\",\"num\":\"1\",\"sku_id\":\"11\",\"refund_stats\":\"" + refundStats + "\""
                + ",\"refund_amount\":\"90.00\",\"service_fee\":\"0.00\",\"statsname\":\"state-" + refundStats + "\""
                + ",\"address_info\":{\"name\":\"Li\",\"mobile\":\"13800000000\",\"province\":\"P\",\"city\":\"C\""
                + ",\"area\":\"A\",\"street\":\"S\",\"location\":\"L\"},\"product_info\":{\"product_id\":\"p-" + sn + "\""
                + ",\"title\":\"title-" + sn + "\",\"img_url\":\"\",\"platform_price\":\"50.00\""
                + ",\"sku\":[{\"sku_id\":\"11\",\"attributes_value\":\"red\"}]}}";
    }

    public static OrderInfo orderInfo(String sn, int refundStats) throws Exception {
        return new OrderInfo(new JSONObject(order(sn, refundStats)));
    }

    /** The reasons reply of an order's operate call. */
    public static String reasons() {
        return "{\"errno\":0,\"msg\":\"\",\"result\":[{\"id\":1,\"name\":\"不想要了\"},{\"id\":2,\"name\":\"质量问题\"}]}";
    }

    /** A reply carrying one object as result.data. */
    public static String data(String object) {
        return "{\"errno\":0,\"msg\":\"\",\"timestamp\":\"" + System.currentTimeMillis() + "\",\"result\":{\"data\":" + object + "}}";
    }

    /** A reply with only the shop's message. */
    public static String message(int errno, String msg) {
        return "{\"errno\":" + errno + ",\"msg\":\"" + msg + "\"}";
    }

    /** Confirms the app's two-button dialog (its second button). */
    public static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.second_btn));
    }

    /** Picks the reason at index in the open reason picker. */
    public static void pick(int index) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(index);
    }

    /**
     * Taps the list row at index as the pull-to-refresh list reports it: one position on, after the
     * loading header that the real list puts first (its stand-in has none).
     */
    public static void tap(PullToRefreshListView list, int index) {
        ListView lv = list.getRefreshableView();
        waitUntil(() -> {
            lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            lv.layout(0, 0, 1080, 4000);
            return lv.getChildAt(index - lv.getFirstVisiblePosition()) != null;
        });
        lv.performItemClick(lv.getChildAt(index - lv.getFirstVisiblePosition()), index + 1, index + 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast with that text (replies come on other threads). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
