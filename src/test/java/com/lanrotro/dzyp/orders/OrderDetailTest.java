/*
 * Checks the underway and failed order detail screens against order replies built by OrderScreens.
 * A detail screen is either reached by tapping a loaded list or built directly through open, which
 * wraps an order in the intent extra the screens read and waits until its detail request has gone
 * out. Each assertion comes after a wait on a field that the reply fills, because the reply is
 * handled off the main thread.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AlbbOrderFailInfo;
import app.model.Product;

/**
 * An order's detail screen: opened from its list, filled from the stand-in, its number copied, its
 * product opened.
 */
public class OrderDetailTest extends OrderScreens {

    @Test
    public void anOrderOpensItsDetailFilledFromTheStandIn() {
        // Two orders are answered so that the tap on index 1 picks u2, whose detail the next
        // screen is then expected to request.
        api.answer("GET", SHOP, LIST, page(1, order("u1"), order("u2")));
        AlbbOrderUnderwayActivity list = Robolectric.buildActivity(AlbbOrderUnderwayActivity.class).setup().get();
        waitUntil(() -> list.orderList.size() == 2);
        tap(list.lvOrder, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AlbbOrderUnderwayInfoActivity.class.getName(), next.getComponent().getClassName());

        api.answer("GET", SHOP, "/v3/order/u2/info", detail("u2"));
        AlbbOrderUnderwayInfoActivity info = Robolectric.buildActivity(AlbbOrderUnderwayInfoActivity.class, next).setup().get();
        // The test waits on the quantity line: its "x2" comes from num 2, and "red" comes from the
        // SKU's attribute value.
        waitUntil(() -> "1#red x2".equals(info.tvNum.getText().toString()));
        assertEquals("订单编号：u2", info.tvSn.getText().toString());
        // The price shown is the price minus the fee: 100.00 − 5.50 = 94.50.
        assertEquals("¥94.50", info.tvPrice.getText().toString());
        // The address joins province, city, area, street and location with nothing between them,
        // so P, C, A, S and L give "PCASL"; name and mobile are not part of it.
        assertEquals("PCASL", info.tvAddress.getText().toString());
    }

    @Test
    public void aPriceBelowOneKeepsItsLeadingZero() {
        // Replacing both strings gives 1.00 − 0.50 = 0.50, so the test checks that the screen
        // shows "0.50" and not ".50".
        api.answer("GET", SHOP, "/v3/order/u4/info", detail("u4").replace("100.00", "1.00").replace("5.50", "0.50"));
        AlbbOrderUnderwayInfoActivity info = open(AlbbOrderUnderwayInfoActivity.class, "u4");
        waitUntil(() -> "订单编号：u4".equals(info.tvSn.getText().toString()));
        assertEquals("¥0.50", info.tvPrice.getText().toString());
    }

    @Test
    public void theOrderNumberIsCopiedToTheClipboard() {
        api.answer("GET", SHOP, "/v3/order/u3/info", detail("u3"));
        AlbbOrderUnderwayInfoActivity info = open(AlbbOrderUnderwayInfoActivity.class, "u3");
        click(info.findViewById(R.id.btn_copy));
        waitForToast("已复制到剪切板");
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the sn alone, without the label that tvSn shows.
        assertEquals("u3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theProductOfAFailedOrderOpensAndBackCloses() throws Exception {
        // The failed-order screen reads an AlbbOrderFailInfo under the same extra key and fetches
        // its detail from the mall host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbOrderFailInfoActivity.class)
                .putExtra("orderInfo", new AlbbOrderFailInfo(new JSONObject(order("f1"))));
        api.answer("GET", MALL, "/v3/order/f1/info", detail("f1"));
        AlbbOrderFailInfoActivity info = Robolectric.buildActivity(AlbbOrderFailInfoActivity.class, intent).setup().get();
        waitUntil(() -> "订单编号：f1".equals(info.tvSn.getText().toString()));

        click(info.findViewById(R.id.btn_product));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), next.getComponent().getClassName());
        // The product passed on comes from product_info, whose title is "title-" followed by the
        // sn.
        assertEquals("title-f1", ((Product) next.getSerializableExtra("productInfo")).getTitle());

        click(info.findViewById(R.id.btn_back));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aDetailTheStandInCannotFindShowsItsMessage() {
        AlbbOrderUnderwayInfoActivity info = open(AlbbOrderUnderwayInfoActivity.class, "u9");
        // With no answer set for u9, api's own message for an unanswered GET reaches the screen as
        // a toast, and the sn field stays empty.
        waitForToast("stand-in has no answer for GET " + SHOP + "/v3/order/u9/info");
        assertEquals("", info.tvSn.getText().toString());
    }

    /**
     * Starts a detail screen from an underway-order extra for sn and returns once its detail
     * request has gone out; the reply may still be pending, so callers wait on a field before
     * reading it.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String sn) {
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("orderInfo", new app.model.AlbbOrderUnderwayInfo(new JSONObject(order(sn))));
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            waitUntil(() -> requested("GET", SHOP, "/v3/order/" + sn + "/info"));
            return activity;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
