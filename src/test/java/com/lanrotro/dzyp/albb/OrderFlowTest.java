/*
 * Follows a shop purchase from the SKU screen to the order screen and on to payment. submitSku()
 * signs in, adds two of product 41's single SKU and submits; the scripted order reply carries sn
 * SN41, num 2 and price 39.80, and the intent it starts is returned. openOrder() answers the
 * pay-channel, address and fee requests and waits until the fee is shown. The tests then check the
 * totals, the pay-channel rows, balance payment into PaymentActivity, Alipay results through
 * PayTask's test result, and a refused fee reply. A separate test checks that the SKU screen
 * splits a product into one tab per colour.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albb.PaymentActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AddressInfo;

/** From a SKU and amount to the order screen, its address and the payment. */
public class OrderFlowTest extends AlbbScreens {
    /**
     * Endpoint paths, all answered on the MALL host.
     */
    static final String ORDER = "/v3/order/order";
    static final String CHANNELS = "/v3/common/paychannel";
    static final String ADDRESSES = "/v3/address/list";
    static final String FEE = "/v3/order/fee";
    static final String PREPAY = "/v3/order/prepay";

    /** Picks 2 of the product's SKU and submits; returns the order screen the reply opens. */
    Intent submitSku() throws Exception {
        signIn();
        // Price 39.80 is the two SKUs at 19.90 each; sn SN41 is what the order screen receives.
        api.answer("PUT", MALL, ORDER, "{\"errno\":0,\"msg\":\"\",\"timestamp\":\"1700000000000\",\"result\":"
                + "{\"sku_id\":\"s41\",\"num\":\"2\",\"expired_at\":\"2030-01-01 00:00:00\",\"price\":\"39.80\",\"sn\":\"SN41\",\"fee\":\"\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkuActivity.class)
                .putExtra("productInfo", productOf(product("41", "竹篮", 0)));
        SkuActivity sku = Robolectric.buildActivity(SkuActivity.class, intent).setup().get();
        ListView rows = sku.lvSku;
        View row = rows.getAdapter().getView(0, null, rows);
        // Each plus adds one of the five on sale; two clicks bring the total to 2.
        row.findViewById(R.id.iv_plus).performClick();
        row.findViewById(R.id.iv_plus).performClick();
        assertEquals("2", sku.tvTotalNum.getText().toString());
        sku.findViewById(R.id.tvSubmit).performClick();
        // peekNextStartedActivity does not consume the intent, so the wait leaves it for the
        // return line to take.
        waitUntil(() -> shadowOf(sku).peekNextStartedActivity() != null);
        return shadowOf(sku).getNextStartedActivity();
    }

    @Test
    public void aProductWithTwoColoursOpensATabEachAndATabShowsOnlyItsOwnSkus() throws Exception {
        // One SKU with a colour and a size; the three %s slots are its id, colour and size.
        String sku = "{\"sku_id\":\"%s\",\"amount_on_sale\":\"5\",\"platform_price\":19.9,\"sku_image_url\":\"\",\"attributes\":["
                + "{\"attribute_id\":\"1\",\"attribute_name\":\"颜色\",\"attribute_value\":\"%s\"},"
                + "{\"attribute_id\":\"2\",\"attribute_name\":\"尺码\",\"attribute_value\":\"%s\"}]}";
        String json = product("42", "帆布包", 0);
        // Everything from the helper's sku key onward is swapped for four SKUs: red and blue, each
        // in sizes M and L.
        json = json.substring(0, json.indexOf(",\"sku\":")) + ",\"sku\":[" + String.format(sku, "s42rM", "红", "M") + ","
                + String.format(sku, "s42bM", "蓝", "M") + "," + String.format(sku, "s42rL", "红", "L") + ","
                + String.format(sku, "s42bL", "蓝", "L") + "]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkuActivity.class).putExtra("productInfo", productOf(json));
        SkuActivity screen = Robolectric.buildActivity(SkuActivity.class, intent).setup().get();
        idleMainLooper();
        // Two colours give two tabs, and the arrow is shown with them.
        assertEquals(2, screen.sectionContainer.getChildCount());
        assertEquals(View.VISIBLE, screen.sectionArrow.getVisibility());
        // The first tab is red, so it shows the red SKUs in reply order, M before L.
        assertEquals("s42rM,s42rL", skuIds(screen));

        screen.sectionContainer.getChildAt(1).performClick();
        // Advancing the main looper one second lets the delayed work of the tab switch run before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("s42bM,s42bL", skuIds(screen));
    }

    static String skuIds(SkuActivity screen) {
        StringBuilder ids = new StringBuilder();
        // Joins the SKU ids of the shown items with commas, in list order.
        screen.skuItems.forEach(item -> ids.append(ids.length() > 0 ? "," : "").append(item.getSkuInfo().getSkuId()));
        return ids.toString();
    }

    OrderActivity openOrder(Intent intent, String channels) {
        api.answer("GET", MALL, CHANNELS, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + channels + "]}}");
        // A single default address; street is empty, so it adds nothing to the joined address.
        api.answer("GET", MALL, ADDRESSES, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[{\"id\":\"9\",\"name\":\"张三\","
                + "\"mobile\":\"13800000001\",\"province\":\"广东省\",\"city\":\"广州市\",\"area\":\"天河区\",\"street\":\"\","
                + "\"location\":\"体育西路1号\",\"is_default\":\"1\"}]}}");
        api.answer("GET", MALL, FEE, "{\"errno\":0,\"msg\":\"\",\"result\":{\"real_fee\":\"6.00\"}}");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        // The fee is shown last, after its reply arrives, which makes it the sign the order screen
        // has loaded.
        waitUntil(() -> "¥6.00".equals(order.tvFee.getText().toString()));
        return order;
    }

    @Test
    public void aSkuAndAmountLeadToTheOrderWithAnAddressAndBalancePayOpensPayment() throws Exception {
        Intent intent = submitSku();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        // The sn from the order reply goes to the order screen, with startMode 0 when opened from
        // the SKU screen.
        assertEquals("SN41", intent.getStringExtra("sn"));
        assertEquals(0, intent.getIntExtra("startMode", -1));

        // Channels 1 and 3 are offered; with no third channel the other payment row stays hidden.
        OrderActivity order = openOrder(intent, "{\"id\":1,\"name\":\"支付宝\"},{\"id\":3,\"name\":\"余额\"}");
        assertEquals("张三", order.tvName.getText().toString());
        // Province, city, area, the empty street and the location are joined without separators.
        assertEquals("广东省广州市天河区体育西路1号", order.tvAddress.getText().toString());
        assertEquals("2", order.tvTotalNum.getText().toString());
        // The order price plus the fee: 39.80 + 6.00 = 45.80.
        assertEquals("¥45.80", order.tvTotalPrice.getText().toString());
        assertEquals(View.VISIBLE, order.layoutBalance.getVisibility());
        assertEquals(View.GONE, order.layoutWxpay.getVisibility());

        // Balance is chosen, and the looper is idled so the debounced pay button accepts the next
        // click.
        order.layoutBalance.performClick();
        idleMainLooper();
        order.findViewById(R.id.tv_pay).performClick();
        Intent payment = shadowOf(order).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("9", ((AddressInfo) payment.getSerializableExtra("addressInfo")).getId());
        // The payment screen receives the default address (id 9) and the amount 2.
        assertEquals("2", payment.getStringExtra("num"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheScreenShowsItsMemo() throws Exception {
        // PayTask's test result was cleared before the test, so the Alipay call comes back unpaid
        // and the screen stays where it is.
        OrderActivity order = openOrder(submitSku(), "{\"id\":1,\"name\":\"支付宝\"}");
        api.answer("POST", MALL, PREPAY, "{\"errno\":0,\"msg\":\"\",\"result\":{\"pay_url\":\"app_id=1&biz=x\"}}");
        order.findViewById(R.id.tv_pay).performClick();
        waitForToast("支付未完成");
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aPaidAlipayOrderFromTheWaitPayListGoesBackThere() throws Exception {
        // startMode 1 marks an order opened from the wait-pay list.
        Intent intent = submitSku().putExtra("startMode", 1);
        OrderActivity order = openOrder(intent, "{\"id\":1,\"name\":\"支付宝\"}");
        // The pay task is set to answer 9000; with startMode 1 the screen then opens the wait-pay
        // list.
        PayTask.setTestResult("9000", "");
        api.answer("POST", MALL, PREPAY, "{\"errno\":0,\"msg\":\"\",\"result\":{\"pay_url\":\"app_id=1&biz=x\"}}");
        order.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(AlbbOrderWaitPayActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFeeAnswerWithAnErrnoShowsItsMessageAndKeepsTheOldTotal() throws Exception {
        Intent intent = submitSku();
        api.answer("GET", MALL, CHANNELS, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[]}}");
        // The only address has is_default 0, so the default tag stays hidden.
        api.answer("GET", MALL, ADDRESSES, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[{\"id\":\"9\",\"name\":\"张三\",\"is_default\":\"0\"}]}}");
        // Errno 5 refuses the fee; its msg becomes the toast.
        api.answer("GET", MALL, FEE, "{\"errno\":5,\"msg\":\"该地区不配送\"}");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        waitForToast("该地区不配送");
        assertEquals(View.GONE, order.tvDefault.getVisibility());
        // With no fee added, the total stays at the order price of 39.80.
        assertEquals("¥39.80", order.tvTotalPrice.getText().toString());
    }
}
