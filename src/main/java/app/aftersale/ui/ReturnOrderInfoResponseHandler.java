/*
 * Fills the return order detail screen from the order-detail reply. With errno 0 it parses
 * result.data into an OrderInfo, stores it on the activity, and reads it back through getOrderInfo
 * to fill address, status, product image, prices, order number, creation time and a numbered
 * per-SKU quantity list. Failures close the loading state, then open login for errno 401 or toast
 * a message.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnOrderInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

public class ReturnOrderInfoResponseHandler extends JsonResponseHandler {
    public final ReturnOrderInfoActivity activity;

    public ReturnOrderInfoResponseHandler(ReturnOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body the throwable's text is shown; String.valueOf turns a null throwable
        // into "null".
        if (errorResponse == null) {
            activity.dismissLoading();
            activity.showToast(String.valueOf(throwable));
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errorCode = errorResponse.optInt("errno");
        // A 401 opens login without any toast.
        if (errorCode == 401) {
            activity.startActivity(new Intent(ReturnOrderInfoActivity.getThisActivity(activity), LoginActivity.class));
        } else {
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errorCode = response.optInt("errno");
        if (errorCode == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // A missing result or data object changes no view and shows no message.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // Stored first, because every later line reads the order back through
                        // getOrderInfo.
                        ReturnOrderInfoActivity.setOrderInfo(activity, new OrderInfo(data));
                        activity.tvName.setText(ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        // Address parts are concatenated with no separator in province, city,
                        // area, street, location order.
                        activity.tvAddress.setText(ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() + ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() + ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() + ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() + ReturnOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(ReturnOrderInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(ReturnOrderInfoActivity.getHostActivity(activity), ReturnOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(ReturnOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        // This shows the product's platform price; the paid amount goes to
                        // tvActualPay below.
                        activity.tvAmount.setText("¥" + ReturnOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());

                        // Item price is amount minus fee, with two decimals. For example, amount
                        // "100.00" and fee "8.00" give "92.00". The "0.00" pattern keeps a
                        // leading zero, so 0.5 shows as "0.50".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // A missing or non-numeric amount or fee makes parseFloat throw, and the
                        // catch below stops here, leaving the price, paid, fee, number, time and
                        // quantity views unchanged.
                        String price = decimalFormat.format(Float.parseFloat(ReturnOrderInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(ReturnOrderInfoActivity.getOrderInfo(activity).getFee()));

                        activity.tvPrice.setText("¥" + price);
                        activity.tvActualPay.setText("¥" + ReturnOrderInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + ReturnOrderInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" + ReturnOrderInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + ReturnOrderInfoActivity.getOrderInfo(activity).getCreatedAt());
                        String numberStr = "";
                        // num and skuId are parallel comma lists, the i-th quantity going with the
                        // i-th SKU id; if num has fewer entries, nums[i] throws and tvNum is not
                        // set.
                        String[] nums = ReturnOrderInfoActivity.getOrderInfo(activity).getNum().split(",");
                        String[] vs = ReturnOrderInfoActivity.getOrderInfo(activity).getSkuId().split(",");
                        for (int i = 0; i < vs.length; i++) {
                            String sku = vs[i];
                            // An SKU id with no match in the product's SKU list adds no line; each
                            // matching product SKU adds one.
                            for (SkuInfo info : ReturnOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku()) {
                                if (info.getSkuId().equals(sku)) {
                                    if (numberStr.length() > 0) {
                                        // Numbers follow position in skuId, so a skipped id leaves
                                        // a gap. Example: skuId "11,12,13" and num "2,1,4", with
                                        // only 11 and 13 matched, give "1#red x2", a newline, then
                                        // "3#blue x4".
                                        numberStr = numberStr + "\n" + (i + 1) + "#" + info.getAttributesValue() + " x" + nums[i];
                                    } else {
                                        numberStr = (i + 1) + "#" + info.getAttributesValue() + " x" + nums[i];
                                    }
                                }
                            }
                        }
                        activity.tvNum.setText(numberStr);
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and dropped; views filled before the failing line keep
                // their new text.
                e.printStackTrace();
            }

        } else {
            // A nonzero errno in a successful reply toasts msg, whereas failure bodies use errmsg.
            String errMsg = response.optString("msg");
            activity.showToast(errMsg);
        }
    }
}
