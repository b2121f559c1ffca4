/*
 * Checks the two address lists: the member's own list, reached from the info screen, and the pick
 * list, reached from an order. Each list loads from a canned /v3/address/list reply. The tests
 * wait for the adapter to fill and then read row text through the shared row and text helpers. A
 * third test feeds bodies that are not JSON and checks that the list ends its loading dialog and
 * shows its warning layout.
 */
package com.lanrotro.dzyp.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialog.LoadingDialog;

import app.model.Product;

/** The address lists: the member's (from My's info screen) and the pick for an order. */
public class AddressListTest extends AddressScreens {

    @Test
    public void myInfoOpensTheListOfTheMembersAddresses() {
        api.answer("GET", HOST, "/v3/address/list", list(address("7", "张三", "13800000001", "广州市", "0")));
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        my.findViewById(R.id.btn_address).performClick();
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so the screen can be paused and resumed while its load is still
        // pending.
        ActivityController<AddressActivity> screen = Robolectric.buildActivity(AddressActivity.class, next).setup();
        AddressActivity list = screen.get();
        // Left and opened again while the list loads: the loading dialog shown first closes too.
        LoadingDialog first = LoadingDialog.getCurrent();
        screen.pause().resume();
        waitUntil(() -> list.adapter.getCount() == 1);
        assertFalse(first.isShowing());
        // Row text is each visible text view joined by spaces: name, mobile, then the address as
        // one run of province, city, area, street and location.
        assertEquals("张三 13800000001 广东省广州市天河区石牌街道中山大道1号", text(row(list.lvAddress, 0)));
    }

    @Test
    public void theAddressPickedForAnOrderComesBackToTheOrder() throws Exception {
        // The order screen is given a one-SKU product and the skus, nums, fee, expired_at and
        // timestamp extras; only its address row is used here.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("productInfo", new Product(new JSONObject("{\"title\":\"茶杯\",\"platform_price\":\"9.90\","
                        + "\"sku\":[{\"sku_id\":\"s1\",\"attributes\":[]}]}")))
                .putExtra("skus", "s1").putExtra("nums", "1").putExtra("fee", "")
                .putExtra("expired_at", "2000-01-01 00:00:00").putExtra("timestamp", "0");
        OrderActivity orderScreen = Robolectric.buildActivity(OrderActivity.class, order).setup().get();
        orderScreen.findViewById(R.id.ll_address).performClick();
        Intent next = shadowOf(orderScreen).getNextStartedActivity();
        assertEquals(AddressSelectActivity.class.getName(), next.getComponent().getClassName());

        api.answer("GET", HOST, "/v3/address/list", list(
                address("7", "张三", "13800000001", "广州市", "1"),
                address("8", "李四", "13800000002", "深圳市", "0")));
        AddressSelectActivity select = Robolectric.buildActivity(AddressSelectActivity.class, next).setup().get();
        waitUntil(() -> select.adapter.getCount() == 2);
        // Index 1 is the second row, the non-default address, and its text is checked before it is
        // tapped.
        assertEquals("李四 13800000002 广东省深圳市天河区石牌街道中山大道1号", text(row(select.lvAddress, 1)));
        tap(select.lvAddress, 1);

        // Tapping the row closes the pick list and writes that address's name and joined address
        // onto the order screen built earlier.
        assertTrue(select.isFinishing());
        assertEquals("李四", orderScreen.tvName.getText().toString());
        assertEquals("广东省深圳市天河区石牌街道中山大道1号", orderScreen.tvAddress.getText().toString());
    }

    @Test
    public void aListReplyWithoutAJsonBodyEndsTheLoadAndShowsTheWarning() {
        // A reply cut off inside its JSON, then an error page from a proxy: neither has a JSON body.
        for (String body : new String[]{"{\"errno\":", "<html>502 Bad Gateway</html>"}) {
            // Each pass answers with status 502 and one of the bodies and builds a fresh list
            // screen, whose loading dialog must show first and then close once the reply fails.
            api.answer("GET", HOST, "/v3/address/list", 502, body);
            AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
            assertTrue(LoadingDialog.getCurrent().isShowing());
            waitUntil(() -> list.layoutWarn.getVisibility() == View.VISIBLE);
            assertFalse(LoadingDialog.getCurrent().isShowing());
        }
    }
}
