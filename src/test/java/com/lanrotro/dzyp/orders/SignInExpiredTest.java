/*
 * Checks that an errno 401 reply, sent with HTTP status 401, sends the screen to LoginActivity,
 * both when a list is reloaded and when an order operation is sent. The list case also checks that
 * the orders already shown are kept and that the empty state stays hidden, unlike the failed
 * reload in OrderListTest.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * An errno 401 reply (the sign-in expired) opens the login screen, as the handlers say.
 */
public class SignInExpiredTest extends OrderScreens {
    public static final String EXPIRED = "{\"errno\":401,\"errmsg\":\"unauthorized\"}";

    @Test
    public void aListAnswered401OpensLoginAndKeepsItsOrders() {
        api.answer("GET", MALL, LIST, page(1, order("f1")));
        AlbbOrderFailActivity list = Robolectric.buildActivity(AlbbOrderFailActivity.class).setup().get();
        waitUntil(() -> list.orderList.size() == 1);

        // This answer replaces the earlier one, so only the reload triggered by the pull receives
        // the 401.
        api.answer("GET", MALL, LIST, 401, EXPIRED);
        pull(list.lvOrder, false);
        // peekNextStartedActivity looks without removing the intent, so it is still there for
        // getNextStartedActivity below.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, list.orderList.size());
        // A 401 reply leaves the list as it was, so the empty state is not shown.
        assertEquals(View.GONE, list.layoutWarn.getVisibility());
    }

    @Test
    public void aConfirmAnswered401OpensLogin() {
        api.answer("GET", SHOP, LIST, page(1, order("c1")));
        AlbbOrderWaitConfirmActivity list = Robolectric.buildActivity(AlbbOrderWaitConfirmActivity.class).setup().get();
        waitUntil(() -> list.orderList.size() == 1);

        api.answer("PUT", SHOP, "/v3/order/c1/operate", 401, EXPIRED);
        // The row's third operation button leads to the operate PUT that was answered 401 above.
        click(row(list.lvOrder, 0).findViewById(R.id.menu_gx_order_list_order_third_operation));
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
