/*
 * Handles the HTTP reply for a refund order's details and fills RefundOrderInfoActivity's views
 * from it. On failure it hides the loading indicator, then either opens the login screen when
 * errno is 401 or toasts an error message. On success with errno 0 it builds an OrderInfo from
 * result.data and stores it on the activity through setOrderInfo. Every view is then filled by
 * reading that object back, so it is what the screen and later clicks see. Any exception while
 * filling views is caught and printed, and the remaining views keep their old text.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

public class RefundOrderInfoResponseHandler extends JsonResponseHandler {
    public final RefundOrderInfoActivity activity;

    public RefundOrderInfoResponseHandler(RefundOrderInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A missing error body yields errno 0, so that case always takes the toast branch rather
        // than the login redirect.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        // 401: not logged in, go to the login screen
        if (errno == 401) {
            Intent naviLogin = new Intent(RefundOrderInfoActivity.getOwnerActivity(activity), LoginActivity.class);
            activity.startActivity(naviLogin);
        } else {
            // Prefers the server's errmsg; without a body it falls back to the throwable's
            // message, or an empty string when there is none.
            String errMsg = errorResponse != null ? errorResponse.optString("errmsg")
                    : (throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "");
            activity.showToast(errMsg);
        }
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        // Hidden before parsing so the indicator goes away even when filling the views throws.
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject jsonObjectResult = response.optJSONObject("result");
                // optJSONObject returns null for a missing or non-object value, so these
                // instanceof checks quietly skip all view updates when result or data is absent.
                if (jsonObjectResult instanceof JSONObject) {
                    JSONObject jsonObjectData = jsonObjectResult.optJSONObject("data");
                    if (jsonObjectData instanceof JSONObject) {
                        RefundOrderInfoActivity.setOrderInfo(activity, new OrderInfo(jsonObjectData));
                        activity.tvName.setText(RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        activity.tvAddress.setText(RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                                RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                                RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                                RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                                RefundOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(RefundOrderInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(RefundOrderInfoActivity.getHostActivity(activity), RefundOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(RefundOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + RefundOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Item price is amount minus fee, formatted to two decimals: amount "30"
                        // and fee "5.5" give "24.50". A non-numeric amount or fee throws
                        // NumberFormatException, which the catch below absorbs, so this and every
                        // later view keep their old text.
                        String strPrice = decimalFormat.format(Float.parseFloat(RefundOrderInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(RefundOrderInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + strPrice);
                        activity.tvActualPay.setText("¥" + RefundOrderInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + RefundOrderInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" + RefundOrderInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + RefundOrderInfoActivity.getOrderInfo(activity).getCreatedAt());
                        // One line per ordered sku: "<index>#<attributes> x<count>"
                        String numTxt = "";
                        // num and skuId are parallel comma-separated lists: skuId "a,b" with num
                        // "2,1" pairs sku a with count 2 and sku b with count 1.
                        String sNum = RefundOrderInfoActivity.getOrderInfo(activity).getNum();
                        String[] nums = sNum.split(",");
                        String skuIds = RefundOrderInfoActivity.getOrderInfo(activity).getSkuId();
                        String[] skuIdss = skuIds.split(",");
                        for (int i = 0; i < skuIdss.length; i++) {
                            String skuId = skuIdss[i];
                            List<SkuInfo> listSku = RefundOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku();
                            for (SkuInfo skuInfo : listSku) {
                                // Each sku id is matched against the product's sku list; an id
                                // with no match adds no line, so numbering keeps gaps ("1#..."
                                // then "3#..."), and an id matched twice adds a line per match.
                                if (skuInfo.getSkuId().equals(skuId)) {
                                    if (numTxt.length() > 0) {
                                        // If num has fewer entries than skuId, nums[i] throws and
                                        // the catch leaves tvNum unset.
                                        numTxt = numTxt + "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    } else {
                                        numTxt = (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    }
                                }
                            }

                        }
                        activity.tvNum.setText(numTxt);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A business error inside a successful reply carries its text under msg, not the
            // errmsg key used in onFailure.
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
