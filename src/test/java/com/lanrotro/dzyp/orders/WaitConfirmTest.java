/*
 * Drives the wait-confirm order list and detail screens under Robolectric against scripted HTTP
 * replies. Confirming receipt must send a PUT to the order's operate path. On success a toast is
 * followed by a reload of the list, or by the detail closing, and a refusal leaves the list
 * untouched. The row's other two buttons are checked by the Intent each starts and the order it
 * carries. The helper open registers the first list page before building the activity, so its
 * first load is answered, then waits until every requested order is held.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AlbbOrderWaitConfirmInfo;

/**
 * Confirming receipt of a wait-confirm order, from its row and from its detail, and the row's
 * other two buttons.
 */
public class WaitConfirmTest extends OrderScreens {

    @Test
    public void theRowConfirmsTheOrderAndTheListReloads() {
        AlbbOrderWaitConfirmActivity list = open("c1", "c2");
        // Both replies are registered before the click: the operate PUT for c2, then the list page
        // the reload fetches, now holding only c1. The size dropping from 2 to 1 is what shows the
        // reload happened.
        api.answer("PUT", SHOP, "/v3/order/c2/operate", "{\"errno\":0,\"msg\":\"已确认收货\"}");
        api.answer("GET", SHOP, LIST, page(1, order("c1")));
        // Clearing the recorded requests makes the requested check below see only calls caused by
        // the click, not the first list load.
        api.received.clear();
        // Row index 1 is the second order, c2, so the PUT must target c2's path.
        click(row(list.lvOrder, 1).findViewById(R.id.menu_gx_order_list_order_third_operation));
        waitForToast("已确认收货");
        waitUntil(() -> list.orderList.size() == 1);
        assertTrue(requested("PUT", SHOP, "/v3/order/c2/operate"));
    }

    @Test
    public void aRefusedConfirmShowsTheMessageAndKeepsTheList() throws Exception {
        AlbbOrderWaitConfirmActivity list = open("c1");
        api.answer("PUT", SHOP, "/v3/order/c1/operate", "{\"errno\":3,\"msg\":\"订单状态不对\"}");
        api.received.clear();
        click(row(list.lvOrder, 0).findViewById(R.id.menu_gx_order_list_order_third_operation));
        waitForToast("订单状态不对");
        // The sleep gives a stray reload time to go out before asserting that no list GET was
        // made; a wait cannot prove that something did not happen.
        Thread.sleep(300);
        assertFalse(requested("GET", SHOP, LIST));
        assertEquals(1, list.orderList.size());
    }

    @Test
    public void theRowsOtherButtonsOpenTheReturnAndTheExpressOfThatOrder() {
        AlbbOrderWaitConfirmActivity list = open("c1", "c2");
        click(row(list.lvOrder, 1).findViewById(R.id.menu_gx_order_list_order_first_operation));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReturnApplyActivity.class.getName(), next.getComponent().getClassName());
        // The return screen receives the whole order object under orderInfo, while the express
        // screen below receives only the sn string.
        assertEquals("c2", ((AlbbOrderWaitConfirmInfo) next.getSerializableExtra("orderInfo")).getSn());

        click(row(list.lvOrder, 0).findViewById(R.id.menu_gx_order_list_order_second_operation));
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("sn"));
    }

    @Test
    public void theDetailConfirmsTheOrderAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbOrderWaitConfirmInfoActivity.class)
                .putExtra("orderInfo", new AlbbOrderWaitConfirmInfo(new JSONObject(order("c3"))));
        api.answer("GET", SHOP, "/v3/order/c3/info", detail("c3"));
        AlbbOrderWaitConfirmInfoActivity info = Robolectric.buildActivity(AlbbOrderWaitConfirmInfoActivity.class, intent).setup().get();
        // Waiting on the shown order number ensures the c3 detail reply has been applied before
        // the confirm button is pressed.
        waitUntil(() -> "订单编号：c3".equals(info.tvSn.getText().toString()));

        api.answer("PUT", SHOP, "/v3/order/c3/operate", "{\"errno\":0,\"msg\":\"已确认收货\"}");
        click(info.findViewById(R.id.btn_confirm));
        waitForToast("已确认收货");
        // isFinishing turns true once the activity has called finish, so it shows that the success
        // path closed the detail.
        assertTrue(info.isFinishing());
    }

    private static AlbbOrderWaitConfirmActivity open(String... sns) {
        String[] orders = new String[sns.length];
        for (int i = 0; i < sns.length; i++) {
            orders[i] = order(sns[i]);
        }
        api.answer("GET", SHOP, LIST, page(1, orders));
        AlbbOrderWaitConfirmActivity list = Robolectric.buildActivity(AlbbOrderWaitConfirmActivity.class).setup().get();
        // Every caller starts with the rows already bound; with no sns the wait ends at once,
        // since size 0 equals length 0.
        waitUntil(() -> list.orderList.size() == sns.length);
        return list;
    }
}
