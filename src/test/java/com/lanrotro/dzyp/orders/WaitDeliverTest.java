/*
 * Checks the wait-deliver list and detail screens. The row's action button and the detail's refund
 * text both start the refund application, carrying the order as an OrderDetail. The detail's
 * product text starts the product screen, carrying a Product. The detail activity is built from
 * the very Intent the list fired on a row tap, so the hand-off is the same one a user goes
 * through.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.OrderDetail;
import app.model.Product;

/**
 * A wait-deliver order: its row's button and its detail lead to the refund application, the
 * detail to the product.
 */
public class WaitDeliverTest extends OrderScreens {

    @Test
    public void theRowsButtonAppliesForARefundOfThatOrder() {
        api.answer("GET", SHOP, LIST, page(1, order("d1"), order("d2")));
        AlbbOrderWaitDeliverActivity list = Robolectric.buildActivity(AlbbOrderWaitDeliverActivity.class).setup().get();
        // orders is filled from the reply, so reaching 2 means both rows exist before row 1 is
        // looked up.
        waitUntil(() -> list.orders.size() == 2);
        click(row(list.lvOrder, 1).findViewById(R.id.order_finished_list_action_button));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RefundApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d2", ((OrderDetail) next.getSerializableExtra("orderInfo")).getSn());
    }

    @Test
    public void theDetailOpensTheRefundAndTheProduct() {
        api.answer("GET", SHOP, LIST, page(1, order("d3")));
        AlbbOrderWaitDeliverActivity list = Robolectric.buildActivity(AlbbOrderWaitDeliverActivity.class).setup().get();
        waitUntil(() -> list.orders.size() == 1);
        tap(list.lvOrder, 0);
        // This Intent is reused unchanged to build the detail, so the extras the list put on it
        // are the ones the detail reads.
        Intent detail = shadowOf(list).getNextStartedActivity();

        api.answer("GET", SHOP, "/v3/order/d3/info", detail("d3"));
        AlbbOrderWaitDeliverInfoActivity info = Robolectric.buildActivity(AlbbOrderWaitDeliverInfoActivity.class, detail).setup().get();
        // Reaching the state text means the d3 detail reply has arrived; the price is then read
        // without a further wait.
        waitUntil(() -> "state-d3".equals(info.tvStats.getText().toString()));
        assertEquals("¥94.50", info.tvPrice.getText().toString());

        click(info.findViewById(R.id.tv_refund));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(RefundApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d3", ((OrderDetail) next.getSerializableExtra("orderInfo")).getSn());

        click(info.findViewById(R.id.tv_product_info));
        next = shadowOf(info).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p-d3", ((Product) next.getSerializableExtra("productInfo")).getProductId());
    }
}
