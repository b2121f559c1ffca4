/*
 * Checks the copy buttons and the navigation buttons of the after-sale detail screens. The copy
 * tests answer the screen's info calls, tap the copy control, wait for the copied toast and read
 * the clipboard's primary clip. The last test opens the product from a refunded order, then
 * presses back on four screens and expects each to start finishing.
 */
package com.lanrotro.dzyp.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AlbbOrderWaitConfirmInfo;
import app.model.Product;

import org.json.JSONObject;

/** Order and express numbers copied; the product and back buttons of the after-sale screens. */
public class CopyTest extends AfterSaleScreens {

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read, and it holds the copied text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theOrderNumberIsCopied() throws Exception {
        // Refund state 3 is passed both in the intent and in the info reply for the same order
        // number, C3.
        api.answer("GET", SHOP, "/v3/order/C3/info", data(order("C3", 3)));
        RefundSuccessInfoActivity info = Robolectric.buildActivity(RefundSuccessInfoActivity.class,
                new Intent().putExtra("orderInfo", orderInfo("C3", 3))).setup().get();
        click(info.findViewById(R.id.tv_copy_sn));

        waitForToast("已复制到剪切板");
        assertEquals("C3", clipboard());
    }

    @Test
    public void theExpressNumberOfAReturnIsCopied() {
        api.answer("GET", STORE, "/v3/refundorder/C8/info", data("{\"seller_name\":\"售后部\"}"));
        // The refund order info and the delivery info come from separate calls on the store host;
        // the express number and the two tracking steps come from the delivery reply.
        api.answer("GET", STORE, "/v3/delivery/C8/info", data("{\"delivery_no\":\"ZT7788\",\"delivery_company\":\"中通快递\""
                + ",\"detail\":[{\"content\":\"已揽收\",\"date\":\"2026-12-18 09:00:00\"},{\"content\":\"运输中\",\"date\":\"2026-12-18 18:00:00\"}]}"));
        DeliveryInfoActivity info = Robolectric.buildActivity(DeliveryInfoActivity.class,
                new Intent().putExtra("sn", "C8")).setup().get();
        // The label is filled only after the delivery reply arrives, so the test waits for it
        // before checking the copy button and the two tracking entries.
        waitUntil(() -> "快递单号：ZT7788".equals(info.snText.getText().toString()));
        assertEquals(View.VISIBLE, info.copyButton.getVisibility());
        assertEquals(2, info.expressList.size());
        click(info.copyButton);

        waitForToast("已复制到剪切板");
        assertEquals("ZT7788", clipboard());
    }

    @Test
    public void theProductAndBackButtonsOfTheScreensWork() throws Exception {
        Intent order = new Intent().putExtra("orderInfo", orderInfo("B1", 3));
        RefundSuccessInfoActivity refunded = Robolectric.buildActivity(RefundSuccessInfoActivity.class, order).setup().get();
        click(refunded.findViewById(R.id.ll_product));
        Intent product = shadowOf(refunded).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), product.getComponent().getClassName());
        // The product id p-B1 comes from the product_info of the order helper, so the product is
        // passed through from the order.
        assertEquals("p-B1", ((Product) product.getSerializableExtra("productInfo")).getProductId());

        Activity[] screens = {
                refunded,
                Robolectric.buildActivity(ReturnFailInfoActivity.class, order).setup().get(),
                Robolectric.buildActivity(ReturnWaitDeliverInfoActivity.class, order).setup().get(),
                Robolectric.buildActivity(ReturnApplyActivity.class, new Intent().putExtra("orderInfo",
                        new AlbbOrderWaitConfirmInfo(new JSONObject(order("B1", 0))))).setup().get()};
        for (Activity screen : screens) {
            View back = screen.findViewById(R.id.btn_back);
            // Screens name their back button either btn_back or back, so the other id is tried
            // when the first is missing.
            if (back == null) {
                back = screen.findViewById(R.id.back);
            }
            click(back);
            // The screen's class name is the failure message, so a failure tells which screen did
            // not close.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
