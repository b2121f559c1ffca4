/*
 * Tests the shop product detail screen for product 31: its shown price, sales and favourite state,
 * toggling the favourite, and where the buy button leads. open() answers the info request with one
 * product whose favourite flag is given, answers the processing-orders request with an empty page
 * and waits until the title shows. Signing in decides between the login screen and the SKU screen.
 * A product with an empty SKU list stops at a toast before any order is placed.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A shop product's details: favourite and the way to the SKU screen. */
public class AlbbInfoTest extends AlbbScreens {
    /**
     * Info and favour paths of product 31, the id each test puts in the screen's productInfo
     * extra.
     */
    static final String INFO = "/v3/alibabaproduct/31/info";
    static final String FAVOUR = "/v3/alibabaproduct/31/favour";

    AlbbInfoActivity open(int isFavour) throws Exception {
        // The info reply wraps the single product in a data array; isFavour sets which label the
        // favourite button starts with.
        api.answer("GET", SHOP, INFO, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + product("31", "白瓷杯", isFavour) + "]}}");
        // The detail screen also asks the MALL host for processing orders, so that request is
        // answered with an empty single page.
        api.answer("GET", MALL, PROCESSING, page(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbInfoActivity.class)
                .putExtra("productInfo", productOf("{\"product_id\":\"31\"}"));
        AlbbInfoActivity info = Robolectric.buildActivity(AlbbInfoActivity.class, intent).setup().get();
        // The title appears only after the reply has been applied, so every later assertion sees
        // the loaded product.
        waitUntil(() -> "白瓷杯".equals(info.tvName.getText().toString()));
        return info;
    }

    @Test
    public void aProductShowsItsDetailsAndAMemberAddsItToFavourites() throws Exception {
        signIn();
        AlbbInfoActivity info = open(0);
        // Price 19.90 and sales 12 come from the product helper's JSON.
        assertEquals("¥ 19.90", info.tvPrice.getText().toString());
        assertEquals("已拼12件", info.tvSale.getText().toString());
        assertEquals("收藏", info.tvFavour.getText().toString());

        api.answer("PUT", SHOP, FAVOUR, "{\"errno\":0,\"msg\":\"\"}");
        info.tvFavour.performClick();
        waitUntil(() -> "取消收藏".equals(info.tvFavour.getText().toString()));
        // A successful favour updates the model's flag as well as the label.
        assertEquals(1, info.productInfo.getIsFavour());
    }

    @Test
    public void aRefusedFavourShowsTheMessageAndKeepsTheButton() throws Exception {
        signIn();
        AlbbInfoActivity info = open(1);
        // Errno 2 marks the reply as refused; its msg is what the screen shows in the toast.
        api.answer("PUT", SHOP, FAVOUR, "{\"errno\":2,\"msg\":\"收藏失败\"}");
        info.tvFavour.performClick();
        waitForToast("收藏失败");
        // The product started as a favourite (isFavour 1), so the unchanged label proves the
        // refusal left its state as it was.
        assertEquals("取消收藏", info.tvFavour.getText().toString());
    }

    @Test
    public void signedOutBuyingOpensLoginFirst() throws Exception {
        // No signIn here, so the user info set before each test has no member.
        AlbbInfoActivity info = open(0);
        info.findViewById(com.lanrotro.dzyp.R.id.tv_buy).performClick();
        ShadowActivity.IntentForResult login = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Login is started for a result with request code 1.
        assertEquals(1, login.requestCode);
    }

    @Test
    public void aMemberWhoReadTheAgreementBuysThroughTheSkuScreen() throws Exception {
        // signIn also marks the buying agreement as read, so the buy button goes straight to the
        // SKU screen.
        signIn();
        AlbbInfoActivity info = open(0);
        info.findViewById(com.lanrotro.dzyp.R.id.tv_buy).performClick();
        Intent sku = shadowOf(info).getNextStartedActivity();
        assertEquals(SkuActivity.class.getName(), sku.getComponent().getClassName());
    }

    @Test
    public void aProductWithoutSkusSaysSoAndStays() throws Exception {
        signIn();
        // Same product with an empty sku array, so there is no parameter the buy button can use.
        api.answer("GET", SHOP, INFO, "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[{\"product_id\":\"31\",\"title\":\"白瓷杯\",\"sku\":[]}]}}");
        api.answer("GET", MALL, PROCESSING, page(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbInfoActivity.class)
                .putExtra("productInfo", productOf("{\"product_id\":\"31\"}"));
        AlbbInfoActivity info = Robolectric.buildActivity(AlbbInfoActivity.class, intent).setup().get();
        waitUntil(() -> "白瓷杯".equals(info.tvName.getText().toString()));
        info.findViewById(com.lanrotro.dzyp.R.id.tv_buy).performClick();
        waitForToast("无法获取商品参数");
        // No screen is started and no order PUT goes out; the check stops at the toast.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
        assertFalse(requested("PUT", MALL, "/v3/order/order"));
    }
}
