/*
 * Proves that the after-sale list sends each application state to its own screen and that this
 * screen then asks the API about that application. list() builds one page of eight orders, S1 to
 * S8, with states 1 to 8, so row i carries state i + 1 and must open SCREENS.get(i). Each started
 * intent is checked by class name and then built into its screen, and the test waits for that
 * screen's request. A second test loads a refunded application and reads the amounts and SKU line
 * the screen fills from the order reply.
 */
package com.lanrotro.dzyp.aftersale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The after-sale list: each state of an application opens its own screen, which loads it. */
public class StatesTest extends AfterSaleScreens {
    /**
     * Indexed by state minus one: state 1 opens RefundInfoActivity, state 3 opens
     * RefundSuccessInfoActivity and state 8 opens ReturnDeliveryInfoActivity.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(RefundInfoActivity.class,
            ReturnInfoActivity.class, RefundSuccessInfoActivity.class, ReturnSuccessInfoActivity.class,
            RefundFailInfoActivity.class, ReturnFailInfoActivity.class, ReturnWaitDeliverInfoActivity.class,
            ReturnDeliveryInfoActivity.class);

    static String list() {
        StringBuilder rows = new StringBuilder();
        // States run from 1 to 8; a comma goes before every row but the first, so the rows form a
        // valid JSON array.
        for (int stats = 1; stats <= 8; stats++) {
            rows.append(stats > 1 ? "," : "").append(order("S" + stats, stats));
        }
        // A single page (total_pages 1), so the list asks for nothing more after these eight rows.
        return "{\"errno\":0,\"msg\":\"\",\"timestamp\":\"1\",\"result\":{\"data\":[" + rows
                + "],\"meta\":{\"total_pages\":1}}}";
    }

    @Test
    public void eachStateOpensItsScreenWhichLoadsTheApplication() {
        api.answer("GET", STORE, "/v3/order/list", list());
        AlbbOrderReturnActivity orders = Robolectric.buildActivity(AlbbOrderReturnActivity.class).setup().get();
        // The list fills asynchronously; all eight rows must be present before any of them is
        // tapped.
        waitUntil(() -> orders.orderList.size() == 8);

        for (int i = 0; i < 8; i++) {
            tap(orders.lvOrder, i);
            // getNextStartedActivity consumes the recorded intent, so each pass reads only the
            // screen its own tap started.
            Intent next = shadowOf(orders).getNextStartedActivity();
            assertEquals(SCREENS.get(i).getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(SCREENS.get(i), next).setup().get();
            String sn = "S" + (i + 1);
            if (i == 0) {
                // The refund in progress has no request of its own: its order opens the detail.
                api.answer("GET", SHOP, "/v3/order/S1/info", data(order("S1", 1)));
                click(screen.findViewById(R.id.lay_order));
                RefundOrderInfoActivity detail = Robolectric.buildActivity(RefundOrderInfoActivity.class,
                        shadowOf(screen).getNextStartedActivity()).setup().get();
                waitUntil(() -> detail.tvSn.getText().toString().contains("S1"));
            } else {
                // Any request under /v3/ whose path names this order, such as "/S5/" for i = 4,
                // shows that the screen loaded its application.
                waitUntil(() -> api.requests().stream().anyMatch(r -> r.path.startsWith("/v3/") && r.path.contains("/" + sn + "/")));
            }
        }
    }

    @Test
    public void aRefundedApplicationShowsTheRefundFromTheReply() throws Exception {
        // The refunded screen reads the order info from the SHOP host, and the amounts it shows
        // come from that reply.
        api.answer("GET", SHOP, "/v3/order/S3/info", data(order("S3", 3)));
        RefundSuccessInfoActivity info = Robolectric.buildActivity(RefundSuccessInfoActivity.class,
                new Intent().putExtra("orderInfo", orderInfo("S3", 3))).setup().get();
        // The amount view stays empty until the reply has been applied, so its length is the sign
        // the screen has loaded.
        waitUntil(() -> info.tvRefundAmount.getText().length() > 0);
        assertEquals("合计退款：¥90.00", info.tvRefundAmount.getText().toString());
        assertEquals("商品退款金额：¥90.00", info.tvRefundPrice.getText().toString());
        // Spec, a "#", colour and " x" with the count make up the SKU line.
        assertEquals("1#red x1", info.tvNum.getText().toString());
    }
}
