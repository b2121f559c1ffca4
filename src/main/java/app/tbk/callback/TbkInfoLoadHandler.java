/*
 * Handles the JSON reply that loads one product's details into TbkInfoActivity. Both outcomes
 * first log the body, close the loading indicator and end the pull-to-refresh on svTbkInfo. On
 * errno 0 it takes the first entry of result.data and stores it as the activity's ProductInfo. It
 * then fills the image banner, text fields, detail web view and favour label from that stored
 * object. A failure with errno 401 opens LoginActivity, and other failures show a toast.
 */
package app.tbk.callback;

import android.content.Intent;

import app.model.ProductInfo;
import app.picture.DensityUtil;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbkInfoLoadHandler extends JsonResponseHandler {
    /**
     * Also read by TbkBannerAdapter, which receives this handler and reaches the activity through
     * it when binding images.
     */
    public final TbkInfoActivity activity;

    public TbkInfoLoadHandler(TbkInfoActivity tbkInfoActivity) {
        activity = tbkInfoActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // logJson runs before the null check below, so it receives null when the failure carried
        // no JSON body.
        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.svTbkInfo.onRefreshComplete();
        // Without a JSON body there is no errno to inspect, so the throwable's string form is
        // shown, or "null" if it is absent.
        if (errorResponse == null) {
            activity.showToast(String.valueOf(throwable));
        } else if (errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(TbkInfoActivity.getActivityForSession(activity), LoginActivity.class));
        } else {
            String str = errorResponse.optString("errmsg");
            activity.showToast(str);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.svTbkInfo.onRefreshComplete();
        // A nonzero errno in a successful HTTP reply shows the "msg" field, a different key from
        // the "errmsg" read on failure.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject jsonResult = response.optJSONObject("result");
                // optJSONObject and optJSONArray return null for a missing or wrongly typed key,
                // and instanceof is false for null, so each check quietly stops the update on a
                // malformed reply.
                if (jsonResult instanceof JSONObject) {
                    JSONArray jsonArray = jsonResult.optJSONArray("data");
                    // Only the first product in data is used; an empty array leaves the screen as
                    // it was.
                    if (jsonArray instanceof JSONArray && jsonArray.length() > 0) {
                        JSONObject data = jsonArray.optJSONObject(0);
                        if (data instanceof JSONObject) {
                            // The product is stored on the activity before any view is filled,
                            // because every read below and TbkFavourHandler go through
                            // getProductInfo.
                            TbkInfoActivity.setProductInfo(activity,new ProductInfo(data));
                            // getPic is split on commas into banner pages: "a.jpg,b.jpg" gives two
                            // pages, and a value with no comma gives one. If getPic is null, split
                            // throws, and the catch below stops the rest of the update.
                            String[] urls = TbkInfoActivity.getProductInfo(activity).getPic().split(",");
                            List<String> list = new ArrayList<>();
                            for (String url : urls) {
                                list.add(url);
                            }
                            // A new adapter is built on each successful load, so a refresh
                            // replaces the banner pages; pages change every 5000 ms, and the
                            // indicator margins are 10 dp and 5 dp converted to pixels.
                            activity.bannerTbkInfo.setAdapter(new TbkBannerAdapter(this, list))
                                    .addBannerLifecycleObserver(activity)
                                    .setIndicator(new CircleIndicator(TbkInfoActivity.getActivityForFavour(activity)))
                                    .setIndicatorSelectedColor(activity.getResources().getColor(2131034179))
                                    .setIndicatorNormalColor(activity.getResources().getColor(2131034199))
                                    .setIndicatorGravity(2)
                                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                                            DensityUtil.dp2px(TbkInfoActivity.getActivityForPay(activity), 10.0F),
                                            DensityUtil.dp2px(TbkInfoActivity.getActivityForWeb(activity), 5.0F)))
                                    .setLoopTime(5000L);
                            // Amounts and counts are concatenated exactly as ProductInfo returns
                            // them; no number formatting happens here.
                            activity.tvIntegral.setText("预计赚" + TbkInfoActivity.getProductInfo(activity).getRebateIntegral() + "元");
                            activity.tvName.setText(TbkInfoActivity.getProductInfo(activity).getTitle());
                            activity.tvPrice.setText("¥ " + TbkInfoActivity.getProductInfo(activity).getEndPrice());
                            activity.tvSale.setText("月销" + TbkInfoActivity.getProductInfo(activity).getSales() + "件");
                            activity.tvCoupon.setText(TbkInfoActivity.getProductInfo(activity).getCouponPrice() + "元券");
                            // detail page url prefix followed by the product id
                            activity.webInfo.loadUrl(TbkInfoActivity.getApplication(activity).getConfig().getProductDetailUrl() + TbkInfoActivity.getProductInfo(activity).getProductId());
                            // The label starts from the server's favour state, which
                            // TbkFavourHandler later flips after a favour request.
                            if (TbkInfoActivity.getProductInfo(activity).getIsFavour() == 1) {
                                activity.tvFavour.setText("取消收藏");
                            } else {
                                activity.tvFavour.setText("收藏");
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                // Any exception, from parsing or from a view update, is printed and swallowed, so
                // views already filled keep their new values and the rest stay as before.
                ex.printStackTrace();
            }
        } else {
            String str = response.optString("msg");
            activity.showToast(str);
        }

    }
}
