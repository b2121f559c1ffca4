/*
 * Checks paying a wait-pay order, from its row button or from its detail. The order's product is
 * first fetched by id, and only then does the order screen start with the order's sn and amounts.
 * Because the product lookup is answered on another thread, each case waits for an Intent to be
 * queued before reading it. The product helper builds a one-item product reply in the shape these
 * screens read.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.Product;

/**
 * Paying a wait-pay order: its product is looked up and the order screen opens with the order's
 * own values, from which the payment screen goes on.
 */
public class WaitPayTest extends OrderScreens {

    @Test
    public void theRowsPayButtonOpensTheOrderScreenWithThatOrder() {
        api.answer("GET", SHOP, LIST, page(1, order("w1"), order("w2")));
        AlbbOrderWaitPayActivity list = Robolectric.buildActivity(AlbbOrderWaitPayActivity.class).setup().get();
        waitUntil(() -> list.orders.size() == 2);

        // The product reply must be registered before the click, since the click sends the product
        // request and the order screen is started only after that request returns.
        api.answer("GET", SHOP, "/v3/alibabaproduct/p-w2/info", product("p-w2"));
        click(row(list.lvOrder, 1).findViewById(R.id.order_added_update_list_action_button));
        // peek leaves the Intent queued, so getNextStartedActivity below still returns it.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w2", next.getStringExtra("sn"));
        // The default 0 differs from the expected 1, so a missing startMode extra fails the check.
        assertEquals(1, next.getIntExtra("startMode", 0));
        assertEquals("5.50", next.getStringExtra("fee"));
        assertEquals("p-w2", ((Product) next.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void theDetailPaysTheOrderTheStandInSent() {
        api.answer("GET", SHOP, LIST, page(1, order("w3")));
        AlbbOrderWaitPayActivity list = Robolectric.buildActivity(AlbbOrderWaitPayActivity.class).setup().get();
        waitUntil(() -> list.orders.size() == 1);
        tap(list.lvOrder, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AlbbOrderWaitPayInfoActivity.class.getName(), detail.getComponent().getClassName());

        api.answer("GET", SHOP, "/v3/order/w3/info", detail("w3"));
        AlbbOrderWaitPayInfoActivity info = Robolectric.buildActivity(AlbbOrderWaitPayInfoActivity.class, detail).setup().get();
        // The sn appears only after the detail's info reply is applied, which is the signal that
        // the product button can be pressed.
        waitUntil(() -> "订单编号：w3".equals(info.tvSn.getText().toString()));
        api.answer("GET", SHOP, "/v3/alibabaproduct/p-w3/info", product("p-w3"));
        click(info.findViewById(R.id.tv_product_detail));
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w3", next.getStringExtra("sn"));
        // The detail path is checked on a price extra, while the row path is checked on fee.
        assertEquals("100.00", next.getStringExtra("price"));
    }

    private static String product(String id) {
        // errno 0 marks success, and the product, with only product_id and title, is the single
        // element of result.data.
        return "{\"errno\":0,\"timestamp\":\"1\",\"result\":{\"data\":[{\"product_id\":\"" + id + "\",\"title\":\"t\"}]}}";
    }
}
