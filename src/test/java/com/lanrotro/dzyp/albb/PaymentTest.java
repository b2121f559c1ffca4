/*
 * Drives the pay screen for one product through the password check and the prepay request. open
 * signs in, starts PaymentActivity with a product, an address, a quantity and a startMode, and
 * checks that the pay button turns on only at six digits. Each test then sets the prepay reply,
 * clicks pay and checks where the screen goes: startMode 0 goes back to the product screen, 1 goes
 * to the wait-pay list, and a refused reply stays put.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.PaymentActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AddressInfo;

/** Paying an order with the pay password. */
public class PaymentTest extends AlbbScreens {
    static final String PREPAY = "/v3/order/prepay";

    /**
     * startMode is passed straight through as an extra; the tests use 0 for the SKU path and 1 for
     * the wait-pay list, and signIn runs before the screen is built.
     */
    PaymentActivity open(int startMode) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("productInfo", productOf(product("51", "木梳", 0)))
                .putExtra("addressInfo", new AddressInfo(new JSONObject("{\"id\":\"9\"}")))
                .putExtra("num", "1")
                .putExtra("startMode", startMode);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // Five digits leave the button off and the sixth turns it on, so the screen comes back
        // with a payable password typed.
        payment.edPassword.setText("12345");
        assertFalse(payment.btnPayment.isEnabled());
        payment.edPassword.setText("123456");
        assertTrue(payment.btnPayment.isEnabled());
        return payment;
    }

    @Test
    public void anAcceptedPasswordFromTheSkuWayReturnsToTheProduct() throws Exception {
        PaymentActivity payment = open(0);
        api.answer("POST", MALL, PREPAY, "{\"errno\":0,\"msg\":\"支付成功\"}");
        payment.btnPayment.performClick();
        waitForToast("支付成功");
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), next.getComponent().getClassName());
        // The product screen is reached with CLEAR_TOP set, which is checked by masking the
        // intent's flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void anAcceptedPasswordFromTheWaitPayListReturnsThere() throws Exception {
        PaymentActivity payment = open(1);
        api.answer("POST", MALL, PREPAY, "{\"errno\":0,\"msg\":\"支付成功\"}");
        payment.btnPayment.performClick();
        // peek leaves the started intent in place for getNextStartedActivity below; this path has
        // no toast to wait on.
        waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(AlbbOrderWaitPayActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPasswordShowsTheMessageAndStays() throws Exception {
        PaymentActivity payment = open(0);
        api.answer("POST", MALL, PREPAY, "{\"errno\":7,\"msg\":\"支付密码错误\"}");
        payment.btnPayment.performClick();
        waitForToast("支付密码错误");
        // errno 7 is a refusal: the reply's msg is toasted and no screen is started.
        assertEquals(null, shadowOf(payment).getNextStartedActivity());
    }
}
