/*
 * Handles the reply for a rejected return and fills ReturnFailInfoActivity with the order's
 * address, status, refusal reason, product, prices, close time and sku lines. On failure the
 * loading indicator is hidden; a JSON body with errno 401 opens the login screen, and any other
 * errno toasts errmsg. On success with errno 0, result.data becomes an OrderInfo stored via
 * setOrderInfo and read back for each view. Exceptions while filling views are caught and printed,
 * so a bad field stops the remaining updates.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

public class ReturnFailInfoResponseHandler extends JsonResponseHandler {
    public final ReturnFailInfoActivity activity;

    public ReturnFailInfoResponseHandler(ReturnFailInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // With no JSON body the failure ends silently after hiding the loader, with no toast and
        // no redirect.
        if (errorResponse == null) {
            return;
        }
        int errno = errorResponse.optInt("errno");
        // 401: not logged in, go to the login screen
        if (errno == 401) {
            // getThisActivity supplies the Context for the login Intent.
            Intent naviLogin = new Intent(ReturnFailInfoActivity.getThisActivity(activity), LoginActivity.class);
            activity.startActivity(naviLogin);
        } else {
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        // Hidden first so a parse failure below cannot leave the loader showing.
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject jsonObjectResult = response.optJSONObject("result");
                // optJSONObject returns null when the key is missing or not an object, so these
                // checks end quietly and the views stay unchanged.
                if (jsonObjectResult instanceof JSONObject) {
                    JSONObject jsonObjectData = jsonObjectResult.optJSONObject("data");
                    if (jsonObjectData instanceof JSONObject) {
                        ReturnFailInfoActivity.setOrderInfo(activity, new OrderInfo(jsonObjectData));
                        activity.tvName.setText(ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        activity.tvAddress.setText(ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                                ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                                ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                                ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                                ReturnFailInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(ReturnFailInfoActivity.getOrderInfo(activity).getStatsname());
                        // The refusal text is shown as stored, without a label, unlike the order
                        // number and time lines below.
                        activity.tvRefuse.setText(ReturnFailInfoActivity.getOrderInfo(activity).getRefuse());
                        GlideUtils.loadImageDefault(ReturnFailInfoActivity.getBaseActivity(activity), ReturnFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(ReturnFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + ReturnFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Goods price equals amount minus fee with two decimals: amount "30" and
                        // fee "5.5" give "24.50". Non-numeric input throws NumberFormatException,
                        // and the catch skips every view after this point.
                        String strPrice = decimalFormat.format(Float.parseFloat(ReturnFailInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(ReturnFailInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + strPrice);
                        activity.tvActualPay.setText("¥" + ReturnFailInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + ReturnFailInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" + ReturnFailInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + ReturnFailInfoActivity.getOrderInfo(activity).getCreatedAt());
                        // updatedAt is labelled as the time the transaction closed.
                        activity.tvUpdateAt.setText("交易关闭：" + ReturnFailInfoActivity.getOrderInfo(activity).getUpdatedAt());
                        // One line per ordered sku: "<index>#<attributes> x<count>"
                        String numTxt = "";
                        // The i-th entry of the comma-separated num list is the count for the i-th
                        // entry of skuId, e.g. skuId "a,b" with num "2,1"; fewer counts than ids
                        // makes nums[i] throw and tvNum is left as it was.
                        String sNum = ReturnFailInfoActivity.getOrderInfo(activity).getNum();
                        String[] nums = sNum.split(",");
                        String skuIds = ReturnFailInfoActivity.getOrderInfo(activity).getSkuId();
                        String[] skuIdss = skuIds.split(",");
                        for (int i = 0; i < skuIdss.length; i++) {
                            String skuId = skuIdss[i];
                            List<SkuInfo> listSku = ReturnFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku();
                            for (SkuInfo skuInfo : listSku) {
                                // Only ids found in the product's sku list produce a line;
                                // numbering still uses the position in skuId, so a missing id
                                // leaves a gap and a repeated match adds extra lines.
                                if (skuInfo.getSkuId().equals(skuId)) {
                                    if (numTxt.length() > 0) {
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
            // A non-zero errno in a successful reply is reported from msg, not errmsg.
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }


}
