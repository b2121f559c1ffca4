/*
 * Drives two order list screens through page replies built by OrderScreens, checking paging,
 * reloading and the empty-state layout layoutWarn. A pull with true asks for the next page and
 * appends it, while a pull with false reloads page 1 and replaces the list. The total_pages value
 * in a reply decides whether another page exists.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The order lists: filled from the stand-in page by page, reloaded by a pull, and the empty state.
 */
public class OrderListTest extends OrderScreens {

    @Test
    public void theWaitPayListPagesOnPullUpAndReloadsOnPullDown() throws Exception {
        // Twenty orders with total_pages 2: a full first page, with one more page left to fetch.
        api.answer("GET", SHOP, LIST, page(2, orders("a", 20)));
        AlbbOrderWaitPayActivity list = Robolectric.buildActivity(AlbbOrderWaitPayActivity.class).setup().get();
        waitUntil(() -> list.orders.size() == 20);
        assertEquals("订单号：a1", ((TextView) row(list.lvOrder, 0).findViewById(R.id.item_sn)).getText().toString());

        api.answer("GET", SHOP, LIST, page(2, orders("b", 3)));
        pull(list.lvOrder, true);
        // Twenty orders from page one plus three from page two make 23, and the last of them, at
        // index 22, is b3.
        waitUntil(() -> list.orders.size() == 23);
        assertEquals("b3", list.orders.get(22).getSn());
        assertEquals(23, count(list.lvOrder));

        // The second page was the last: a pull up asks for nothing more, a pull down reloads page 1.
        api.received.clear();
        pull(list.lvOrder, true);
        // A request that never comes cannot be waited for, so the test sleeps briefly and then
        // checks that none arrived.
        Thread.sleep(300);
        assertEquals(0, api.requests().size());
        api.answer("GET", SHOP, LIST, page(1, order("c1")));
        pull(list.lvOrder, false);
        // The reload replaces all 23 orders with the single order c1.
        waitUntil(() -> list.orders.size() == 1 && "c1".equals(list.orders.get(0).getSn()));
        assertEquals(View.GONE, list.layoutWarn.getVisibility());
    }

    @Test
    public void anEmptyListShowsTheEmptyState() {
        // A reply with total_pages 0 and no orders leaves the list at zero rows and makes
        // layoutWarn visible.
        api.answer("GET", MALL, LIST, page(0));
        AlbbOrderDeliveryActivity list = Robolectric.buildActivity(AlbbOrderDeliveryActivity.class).setup().get();
        waitUntil(() -> requested("GET", MALL, LIST) && list.layoutWarn.getVisibility() == View.VISIBLE);
        assertEquals(0, count(list.lvOrder));
    }

    @Test
    public void aFailedReloadEmptiesTheListAndShowsTheEmptyState() {
        api.answer("GET", MALL, LIST, page(1, order("d1")));
        AlbbOrderDeliveryActivity list = Robolectric.buildActivity(AlbbOrderDeliveryActivity.class).setup().get();
        waitUntil(() -> list.orderList.size() == 1);
        assertEquals(View.GONE, list.layoutWarn.getVisibility());

        // No answer: the stand-in replies 404 with errno 404, which is not a sign-in error.
        api.answers.clear();
        // With no answers left, the pull down makes the reload fail, which clears the held order
        // and shows the empty state; the 401 case keeps its orders instead.
        pull(list.lvOrder, false);
        waitUntil(() -> list.layoutWarn.getVisibility() == View.VISIBLE);
        assertEquals(0, list.orderList.size());
    }
}
