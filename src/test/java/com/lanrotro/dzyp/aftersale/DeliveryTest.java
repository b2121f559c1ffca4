/*
 * Drives the return-delivery screen of after-sale order W1 against scripted API replies, from
 * loading the seller's contact details to sending the express company and bill. open() answers the
 * refund-order info request, starts the screen with the order extra and polls until the contact
 * line is filled. The first test follows the company picker into DeliveryActivity, picks a row,
 * enters a bill and confirms the PUT to SEND. The second test shows that without a company nothing
 * is sent.
 */
package com.lanrotro.dzyp.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.DeliveryActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A return waiting for the member's delivery: the express company and bill entered and sent. */
public class DeliveryTest extends AfterSaleScreens {
    /**
     * Path of the PUT that submits the delivery; both tests check it, one answering it and one
     * proving it never went out.
     */
    static final String SEND = "/v3/order/W1/refund";

    ReturnWaitDeliverInfoActivity open() throws Exception {
        api.answer("GET", STORE, "/v3/refundorder/W1/info", data("{\"order_sn\":\"W1\",\"seller_name\":\"售后部\""
                + ",\"seller_mobile\":\"020-1234567\",\"seller_address\":\"广州市天河区1号\"}"));
        ReturnWaitDeliverInfoActivity info = Robolectric.buildActivity(ReturnWaitDeliverInfoActivity.class,
                new Intent().putExtra("orderInfo", orderInfo("W1", 7))).setup().get();
        // The info reply arrives off the main thread, so the screen is polled until the contact
        // name appears before any assertion reads the other fields.
        waitUntil(() -> "联系人：售后部".equals(info.tvName.getText().toString()));
        return info;
    }

    @Test
    public void theDeliveryIsSentWithTheCompanyPickedFromTheList() throws Exception {
        ReturnWaitDeliverInfoActivity info = open();
        assertEquals("邮寄地址：广州市天河区1号", info.tvAddress.getText().toString());
        // This click starts the company picker; the picker is built by hand afterwards from the
        // intent the info screen recorded.
        click(info.findViewById(R.id.option_one));

        api.answer("GET", STORE, "/v3/delivery/list", "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":["
                + "{\"id\":\"1\",\"company_name\":\"顺丰速运\",\"company_no\":\"SF\"},"
                + "{\"id\":\"2\",\"company_name\":\"中通快递\",\"company_no\":\"ZTO\"}]}}");
        DeliveryActivity companies = Robolectric.buildActivity(DeliveryActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The two companies in the reply must both be listed before index 1 can be tapped.
        waitUntil(() -> companies.deliveryList.size() == 2);
        // Row 1 is the second company, so the picker should finish and hand back its name, and
        // later its company number "ZTO", to the info screen.
        tap(companies.lvDelivery, 1);

        assertTrue(companies.isFinishing());
        assertEquals("中通快递", info.tvDelivery.getText().toString());
        View confirm = info.findViewById(R.id.tvConfirm);
        // The confirm button's current background drawable is kept so that entering a bill can be
        // shown to change its look.
        Drawable off = confirm.getBackground().getCurrent();
        info.edBill.setText("ZT7788");
        assertNotSame(off, confirm.getBackground().getCurrent());
        api.answer("PUT", STORE, SEND, message(0, "退货信息已提交"));
        click(info.findViewById(R.id.tvConfirm));
        // The send goes out only after the confirmation is answered.
        confirm();

        waitForToast("退货信息已提交");
        assertTrue(info.isFinishing());
        // The company number, not the shown name, is what the delivery info keeps for row 1.
        assertEquals("ZTO", info.deliveryInfo.getCompanyNo());
    }

    @Test
    public void sendingWithoutACompanyAsksForOneAndSendsNothing() throws Exception {
        ReturnWaitDeliverInfoActivity info = open();
        // A bill is entered so that the missing company is the only thing that stops the send.
        info.edBill.setText("ZT7788");
        click(info.findViewById(R.id.tvConfirm));
        confirm();

        waitForToast("请选择快递公司");
        assertFalse(info.isFinishing());
        // The check for a company comes before any request, so no PUT reaches the API.
        assertFalse(requested("PUT", STORE, SEND));
    }
}
