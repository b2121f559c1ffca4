/*
 * Handles the reply for a refunded order and fills RefundSuccessInfoActivity with the same
 * address, product, price and sku lines as the order screen, plus refund time, refund amounts and
 * service fee. A failed reply hides the loading indicator and either toasts a message or, for
 * errno 401, opens the login screen. A successful errno 0 reply is parsed into an OrderInfo,
 * stored on the activity with setOrderInfo and read back for every view. Any exception during
 * filling is printed and stops the remaining view updates.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

public class RefundSuccessInfoResponseHandler extends JsonResponseHandler {
    public final RefundSuccessInfoActivity activity;

    public RefundSuccessInfoResponseHandler(RefundSuccessInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Without a JSON body there is no errno to check: the toast shows the throwable's message,
        // which String.valueOf turns into "null" when absent, or the HTTP status code when no
        // throwable was given.
        if (errorResponse == null) {
            activity.showToast(throwable != null ? String.valueOf(throwable.getMessage()) : String.valueOf(statusCode));
            return;
        }
        int errno = errorResponse.optInt("errno");
        // 401: not logged in, go to the login screen
        if (errno == 401) {
            // The owner activity serves as the Context for the login Intent.
            Intent naviLogin = new Intent(RefundSuccessInfoActivity.getOwnerActivity(activity), LoginActivity.class);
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
        // Dismissed before parsing so the indicator is gone even if filling the views fails.
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject jsonObjectResult = response.optJSONObject("result");
                // optJSONObject gives null for a missing or non-object key, so an absent result or
                // data leaves the screen untouched.
                if (jsonObjectResult instanceof JSONObject) {
                    JSONObject jsonObjectData = jsonObjectResult.optJSONObject("data");
                    if (jsonObjectData instanceof JSONObject) {
                        RefundSuccessInfoActivity.setOrderInfo(activity, new OrderInfo(jsonObjectData));
                        activity.tvName.setText(RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        activity.tvAddress.setText(RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                                RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                                RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                                RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                                RefundSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(RefundSuccessInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(RefundSuccessInfoActivity.getHostActivity(activity), RefundSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(RefundSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Goods price is amount minus fee to two decimals, e.g. amount "30" and
                        // fee "5.5" give "24.50"; a non-numeric value throws, and the catch skips
                        // every later view.
                        String strPrice = decimalFormat.format(Float.parseFloat(RefundSuccessInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(RefundSuccessInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + strPrice);
                        activity.tvActualPay.setText("¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" + RefundSuccessInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + RefundSuccessInfoActivity.getOrderInfo(activity).getCreatedAt());
                        activity.tvUpdateAt.setText("退款时间：" + RefundSuccessInfoActivity.getOrderInfo(activity).getUpdatedAt());
                        // Reuses the computed goods price as the goods refund, while the freight
                        // refund shows the raw fee string, so with the example above the lines
                        // read ¥24.50 and ¥5.5.
                        activity.tvRefundPrice.setText("商品退款金额：¥" + strPrice);
                        activity.tvRefundFee.setText("运费退款金额：¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getFee());
                        // The service fee is printed with a leading minus as a deduction; the
                        // total refund comes straight from refundAmount and is not recomputed from
                        // the lines above.
                        activity.tvService.setText("服务费支出：-¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getServiceFee());
                        activity.tvRefundAmount.setText("合计退款：¥" + RefundSuccessInfoActivity.getOrderInfo(activity).getRefundAmount());
                        // One line per ordered sku: "<index>#<attributes> x<count>"
                        String numTxt = "";
                        // num and skuId are parallel comma-separated lists, so the i-th count
                        // belongs to the i-th sku id; a shorter num list makes nums[i] throw and
                        // tvNum stays unset.
                        String sNum = RefundSuccessInfoActivity.getOrderInfo(activity).getNum();
                        String[] nums = sNum.split(",");
                        String skuIds = RefundSuccessInfoActivity.getOrderInfo(activity).getSkuId();
                        String[] skuIdss = skuIds.split(",");
                        for (int i = 0; i < skuIdss.length; i++) {
                            String skuId = skuIdss[i];
                            List<SkuInfo> listSku = RefundSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku();
                            for (SkuInfo skuInfo : listSku) {
                                // Numbering follows the position in skuId, so an id absent from
                                // the product's sku list leaves a gap, and an id matched twice
                                // yields two lines.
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
            // An error inside a successful HTTP reply uses the msg key rather than errmsg.
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }


}
