/*
 * Handles the JSON response to a product detail request made from AlbbInfoActivity. On failure it
 * stops the loading and refresh indicators, then either opens LoginActivity for errno 401 or
 * toasts errmsg. On success with errno 0 it builds a Product from the first element of result.data
 * and stores it on the activity. It then fills the banner, the text labels, the description
 * WebView and the favourite label from that stored product. onSuccess ends with
 * activity.loadOrders whether parsing succeeds, is skipped, or errno is non-zero.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.model.Product;

import app.picture.DensityUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbInfoDetailHandler extends JsonResponseHandler {

    public final AlbbInfoActivity activity;

    public AlbbInfoDetailHandler(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.svAlbbInfo.onRefreshComplete();
        // A null body reads as errno 0, so it skips the login redirect and falls through to the
        // toast.
        int error = response == null ? 0 : response.optInt("errno");
        if (error == 401) {
            Intent intent = new Intent(AlbbInfoActivity.getActivityForLogin(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        // The failure path reads the errmsg key, while the non-zero errno branch of onSuccess
        // reads msg.
        String errorMsg = response == null ? "" : response.optString("errmsg");
        activity.showToast(errorMsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.svAlbbInfo.onRefreshComplete();

        // optInt gives 0 when errno is absent, so a body without errno takes the success branch.
        int error = response.optInt("errno");
        if (error == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray list = result.optJSONArray("data");
                    // Only the first element of data is used. A missing or empty array leaves the
                    // stored product and every view as they were.
                    if (list instanceof JSONArray && list.length() > 0) {
                        JSONObject item = list.optJSONObject(0);
                        if (item instanceof JSONObject) {
                            AlbbInfoActivity.setProduct(activity, new Product(item));
                            // The image string is split on commas, so "a.jpg,b.jpg" gives two
                            // banner slots, in the same order.
                            String[] images = AlbbInfoActivity.getProduct(activity).getImages().split(",");
                            List<String> banners = new ArrayList<String>();
                            for (String bl : images) {
                                banners.add(bl);
                            }

                            // The adapter receives this handler so it can reach the activity, and
                            // the lifecycle observer lets the banner follow the activity's
                            // lifecycle. The indicator sits at the right with 10dp right and 5dp
                            // bottom margins, and slides turn every 5000 ms.
                            activity.bannerAlbbInfo
                                    .setAdapter(new AlbbInfoBannerAdapter(AlbbInfoDetailHandler.this, banners))
                                    .addBannerLifecycleObserver(activity)
                                    .setIndicator(new CircleIndicator(AlbbInfoActivity.getActivityForPayment(activity)))
                                    .setIndicatorSelectedColor(activity.getResources().getColor(2131034179))
                                    .setIndicatorNormalColor(activity.getResources().getColor(2131034199))
                                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, DensityUtil.dpToPx(AlbbInfoActivity.getActivityForWeb(activity), 10.0F), DensityUtil.dpToPx(AlbbInfoActivity.getActivityForSku(activity), 5.0F)))
                                    .setLoopTime(5 * 1000);

                            // Each label reads the product back through getProduct. The same
                            // rebate integral value appears in both tvIntegral and tvRebate.
                            activity.tvIntegral.setText("预计得" + AlbbInfoActivity.getProduct(activity).getRebateIntegral() + "金豆");
                            activity.tvName.setText(AlbbInfoActivity.getProduct(activity).getTitle());
                            activity.tvPrice.setText("¥ " + AlbbInfoActivity.getProduct(activity).getPlatformPrice());
                            activity.tvSale.setText("已拼" + AlbbInfoActivity.getProduct(activity).getSales() + "件");
                            activity.tvRebate.setText("返还拼单金额，预计可得" + AlbbInfoActivity.getProduct(activity).getRebateIntegral() + "金豆");

                            activity.tvParentRebate.setText("预计可得" + AlbbInfoActivity.getProduct(activity).getParentRebate() + "金豆");
                            activity.tvGrandParentRebate.setText("预计可得" + AlbbInfoActivity.getProduct(activity).getGrandParentRebate() + "金豆");

                            // The description HTML is inserted as-is inside a wrapper div whose
                            // CSS stretches every img to 100% width. The viewport meta pins the
                            // scale at 1, so the content is laid out at the WebView's width.
                            String html = "<!DOCTYPE html>\n" +
                                    "<html> \n" +
                                    "<head> \n" +
                                    "<meta charset=\"UTF-8\">\n" +
                                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,viewport-fit=cover\">\n" +
                                    "<style>\n" +
                                    ".detaWrap img{width: 100% !important;  vertical-align:top;}\n" +
                                    "</style>\n" +
                                    "</head>\n" +
                                    "<body>" +
                                    "<div data-v-5873f85c=\"\" class=\"detaWrap\">\n" +
                                    AlbbInfoActivity.getProduct(activity).getDescription() +
                                    "</div>" +
                                    "</body></html>";
                            activity.webInfo.loadData(html, "text/html; charset=UTF-8", null);

                            // An isFavour of 1 shows the cancel-favourite text; any other value
                            // shows the add text. AlbbInfoFavourHandler switches between this same
                            // pair of labels.
                            if (AlbbInfoActivity.getProduct(activity).getIsFavour() == 1) {
                                activity.tvFavour.setText("取消收藏");
                            } else {
                                activity.tvFavour.setText("收藏");
                            }
                        }

                    }
                }
            } catch (Exception ex) {
                // Any parse or view error is only printed. Control still reaches loadOrders below.
                ex.printStackTrace();
            }
        } else {
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
        }

        // Reached from both errno branches, so the follow-up load starts after every detail
        // response handled here.
        activity.loadOrders();
    }
}
