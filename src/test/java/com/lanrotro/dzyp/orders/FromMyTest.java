/*
 * Opens the main screen, switches to the My tab, and checks that each of the six order entries
 * starts its own list screen, which then loads the orders from its host. On each pass the test
 * takes the intent that the entry fired, builds the list screen from it, and reaches its public
 * lvOrder field by reflection, because the six classes are handled here only as Activity. It then
 * waits for the row count expected for that screen.
 */
package com.lanrotro.dzyp.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;


/**
 * From the My tab, each order entry opens its list, filled from the stand-in.
 */
public class FromMyTest extends OrderScreens {

    @Test
    public void eachOrderEntryOfMyOpensItsListFilledFromTheStandIn() throws Exception {
        // Loads whatever api reads from stubs/data; the explicit answers below then set the member
        // info and both order lists.
        api.load(new File("stubs/data"));
        api.answer("GET", SHOP, "/v3/member/5/info", "{\"errno\":0,\"result\":{\"data\":"
                + "{\"id\":5,\"jwt\":\"token-5\",\"mobile\":\"13800000000\"}}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click switches to the My tab, and idling the looper lets the fragment's views exist
        // before they are looked up.
        main.findViewById(R.id.ll_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shop list answers two orders and the mall list one, so each expected count below
        // depends on which host that list calls.
        api.answer("GET", SHOP, LIST, page(1, order("s1"), order("s2")));
        api.answer("GET", MALL, LIST, page(1, order("m1")));

        int[] entries = {R.id.ll_order_wait_pay, R.id.ll_order_wait_deliver, R.id.ll_order_wait_confirm,
                R.id.ll_order_underway, R.id.ll_order_delivery, R.id.ll_order_fail};
        Class<?>[] lists = {AlbbOrderWaitPayActivity.class, AlbbOrderWaitDeliverActivity.class,
                AlbbOrderWaitConfirmActivity.class, AlbbOrderUnderwayActivity.class,
                AlbbOrderDeliveryActivity.class, AlbbOrderFailActivity.class};
        // Two rows for the first four lists and one for the last two: the first four read the shop
        // host and the last two read the mall host.
        int[] rows = {2, 2, 2, 2, 1, 1};
        for (int i = 0; i < entries.length; i++) {
            click(main.myFragment.rootView.findViewById(entries[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(lists[i].getName(), next.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(lists[i].asSubclass(Activity.class), next).setup().get();
            PullToRefreshListView lv = (PullToRefreshListView) list.getClass().getField("lvOrder").get(list);
            // The value is copied to a local because the lambda cannot capture the changing index
            // i.
            int expected = rows[i];
            waitUntil(() -> count(lv) == expected);
        }
    }
}
