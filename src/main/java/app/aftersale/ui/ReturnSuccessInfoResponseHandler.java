/*
 * Fills the completed-refund detail screen from the order-detail reply. With errno 0 it parses
 * result.data into an OrderInfo, stores it on the activity and reads it back through getOrderInfo
 * to fill address, status, product, prices, order and refund times, a refund breakdown and a
 * numbered per-SKU quantity list. Failures close the loading state, then open login for errno 401
 * or toast a message.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

public class ReturnSuccessInfoResponseHandler extends JsonResponseHandler {
    public final ReturnSuccessInfoActivity activity;

    public ReturnSuccessInfoResponseHandler(ReturnSuccessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (errorResponse == null) {
            activity.dismissLoading();
            // With no JSON body the throwable's string is shown, which reads "null" if throwable
            // is null too.
            activity.showToast(String.valueOf(throwable));
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errorCode = errorResponse.optInt("errno");
        if (errorCode == 401) {
            // A 401 sends the user to login and shows no toast.
            activity.startActivity(new Intent(ReturnSuccessInfoActivity.getThisActivity(activity), LoginActivity.class));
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
                // Without a result or data object no view changes and no message appears.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // Stored before use, since every following line reads the order back
                        // through getOrderInfo.
                        ReturnSuccessInfoActivity.setOrderInfo(activity, new OrderInfo(data));
                        activity.tvName.setText(ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        // Address parts are joined directly, with no spaces, from province through
                        // location.
                        activity.tvAddress.setText(ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() + ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() + ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() + ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() + ReturnSuccessInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(ReturnSuccessInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(ReturnSuccessInfoActivity.getHostActivity(activity), ReturnSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(ReturnSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + ReturnSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());

                        // Item price is amount minus fee, with two decimals. For example, amount
                        // "50.00" and fee "5.00" give "45.00". The "0.00" pattern keeps a leading
                        // zero, so 0.5 shows as "0.50".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // parseFloat throws on a missing or non-numeric amount or fee; the catch
                        // then skips every later line, so the price, times, refund lines and
                        // quantities keep their old text.
                        String price = decimalFormat.format(Float.parseFloat(ReturnSuccessInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(ReturnSuccessInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + price);
                        activity.tvActualPay.setText("¥" + ReturnSuccessInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + ReturnSuccessInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" + ReturnSuccessInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + ReturnSuccessInfoActivity.getOrderInfo(activity).getCreatedAt());
                        activity.tvUpdateAt.setText("退款时间：" + ReturnSuccessInfoActivity.getOrderInfo(activity).getUpdatedAt());

                        // The goods refund reuses the computed price instead of a value from the
                        // reply.
                        activity.tvRefundPrice.setText("商品退款金额：¥" + price);
                        // Freight refund is always shown as a fixed zero, whatever the reply
                        // contains.
                        activity.tvRefundFee.setText("运费退款金额：¥0.00");
                        // Service fee and total refund are shown as given, with no check against
                        // price; the service fee carries a minus sign.
                        activity.tvService.setText("服务费支出：-¥" + ReturnSuccessInfoActivity.getOrderInfo(activity).getServiceFee());
                        activity.tvRefundAmount.setText("合计退款：¥" + ReturnSuccessInfoActivity.getOrderInfo(activity).getRefundAmount());

                        String numberStr = "";
                        // num and skuId are parallel comma lists; if num is shorter than skuId,
                        // nums[i] throws and tvNum stays unset.
                        String[] nums = ReturnSuccessInfoActivity.getOrderInfo(activity).getNum().split(",");
                        String[] vs = ReturnSuccessInfoActivity.getOrderInfo(activity).getSkuId().split(",");
                        for (int i = 0; i < vs.length; i++) {
                            String sku = vs[i];
                            // Each SKU id adds one line per matching product SKU and none when
                            // unmatched.
                            for (SkuInfo info : ReturnSuccessInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku()) {
                                if (info.getSkuId().equals(sku)) {
                                    if (numberStr.length() > 0) {
                                        // Line numbers come from position in skuId, so unmatched
                                        // ids leave gaps. Example: skuId "21,22" and num "1,3",
                                        // both matched with values "S" and "M", give "1#S x1" then
                                        // "2#M x3" on a new line.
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
                // Errors are printed and swallowed; views set before the failing line keep their
                // new values.
                e.printStackTrace();
            }

        } else {
            // A nonzero errno in a successful reply toasts msg, while failure bodies carry errmsg.
            String errMsg = response.optString("msg");
            activity.showToast(errMsg);
        }
    }
}
