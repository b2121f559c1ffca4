package com.lanrotro.dzyp.albb;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.application.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import app.model.AppConfig;
import app.model.Product;
import app.model.UserInfo;
import app.picture.AppPreferences;

/**
 * Shared steps of the shop product tests: a signed-out start, products as the shop's API sends
 * them, a signed-in member, list replies and the toast a screen shows. Conscrypt stays out, so the
 * JDK's own TLS serves the API stand-in.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AlbbScreens extends StandInTest {
    public static final String SHOP = "api.shop.example";
    public static final String MALL = "api.mall.example";
    public static final String LIST = "/v3/alibabaproduct/list";
    public static final String PROCESSING = "/v3/order/processing";

    @Before
    public void signedOutEverywhere() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(null));
        MyApplication.getInstance().setConfig(new AppConfig(new JSONObject(
                "{\"cmc_terms_agreement\":\"https://m.shop.example/agreement\",\"invitation\":\"https://m.shop.example/share?id=\"}")));
        PayTask.setTestResult(null, null);
    }

    /** Runs what the clicks left queued (butterknife's re-enabling of debounced clicks). */
    public static void idleMainLooper() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A signed-in member who has read the buying agreement. */
    public static void signIn() throws Exception {
        MyApplication.getInstance().setUserInfo(new UserInfo(new JSONObject(
                "{\"id\":\"5\",\"jwt\":\"token-5\",\"uuid\":\"INV5\",\"balance\":\"100.00\"}")));
        AppPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setAgreementReaded(true);
    }

    /** One shop product as the API sends it, with one SKU of 5 on sale at 19.90. */
    public static String product(String id, String title, int isFavour) {
        return "{\"product_id\":\"" + id + "\",\"title\":\"" + title + "\",\"platform_price\":\"19.90\""
                + ",\"sales\":12,\"rebate_integral\":\"3\",\"parent_rebate\":\"2\",\"grand_parent_rebate\":\"1\""
                + ",\"images\":\"https://img.shop.example/" + id + "a.jpg,https://img.shop.example/" + id + "b.jpg\""
                + ",\"img_url\":\"https://img.shop.example/" + id + ".jpg\",\"description\":\"<p>好物</p>\""
                + ",\"is_favour\":" + isFavour + ",\"sku\":[{\"sku_id\":\"s" + id + "\",\"amount_on_sale\":\"5\""
                + ",\"platform_price\":19.9,\"sku_image_url\":\"\",\"attributes\":[{\"attribute_id\":\"1\""
                + ",\"attribute_name\":\"颜色\",\"attribute_value\":\"红\"}]}]}";
    }

    public static Product productOf(String json) throws Exception {
        return new Product(new JSONObject(json));
    }

    /** A list reply: the rows and the number of pages in all. */
    public static String page(int totalPages, String... rows) {
        return "{\"errno\":0,\"msg\":\"\",\"timestamp\":\"1700000000000\",\"result\":{\"data\":["
                + String.join(",", rows) + "],\"meta\":{\"total_pages\":" + totalPages + "}}}";
    }

    /** The titles a product grid shows, in order, joined by commas. */
    public static String titles(AdapterView<?> grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            sb.append(sb.length() > 0 ? "," : "").append(((TextView) row.findViewById(R.id.item_title)).getText());
        }
        return sb.toString();
    }

    /** Taps the row at index as a user does. */
    public static void tap(AdapterView<?> list, int index) {
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /** Waits for the toast with that text (replies come on other threads). */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
