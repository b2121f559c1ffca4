/*
 * Turns the delivery-info order detail response into screen content. On success with errno 0 it
 * parses result.data into an AlbbDeliveryOrder, stores it on the activity with setOrder, then
 * fills the address, status, product, price, order-number, creation-time and SKU-quantity views by
 * reading that stored order back. On failure it sends a 401 to the login screen and shows errmsg
 * for any other JSON error body. Both callbacks log the body and dismiss the loading indicator
 * before checking anything.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import app.model.AlbbDeliveryOrder;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import org.json.JSONObject;

public class DeliveryInfoHandler extends JsonResponseHandler {
    public final AlbbOrderDeliveryInfoActivity activity;

    public DeliveryInfoHandler(AlbbOrderDeliveryInfoActivity albbOrderWaitPayInfoActivity) {
        activity = albbOrderWaitPayInfoActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A failure with no JSON body stops here: the loading indicator is already gone, but no
        // message is shown.
        if (errorResponse == null) {
            return;
        }
        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            // 授权服务错误重新登录
            activity.startActivity(new Intent(AlbbOrderDeliveryInfoActivity.getDetailLoginContext(activity), LoginActivity.class));
            // Returning here means a 401 never also shows the errmsg toast.
            return;
        }

        String errmsg = errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // optInt yields 0 when errno is absent, so a body without it is handled as success.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // optJSONObject gives null for a missing or non-object value, and instanceof is
                // false for null, so such a body leaves every view unchanged and shows no message.
                if ((result instanceof JSONObject)) {
                    JSONObject data = result.optJSONObject("data");
                    if ((data instanceof JSONObject)) {
                        // The order has to be stored first, because every following line reads it
                        // back through getOrder.
                        AlbbOrderDeliveryInfoActivity.setOrder(activity,new AlbbDeliveryOrder(data));

                        activity.tvName.setText(AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getMobile());
                        // Address parts are joined with no separator: a province, city, area,
                        // street and location of A, B, C, D and E display as ABCDE.
                        activity.tvAddress.setText(AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getProvince() + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getCity() + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getArea() + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getStreet() + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(AlbbOrderDeliveryInfoActivity.getOrder(activity).getStatsname());

                        GlideUtils.loadImageDefault(AlbbOrderDeliveryInfoActivity.getThumbContext(activity), AlbbOrderDeliveryInfoActivity.getOrder(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(AlbbOrderDeliveryInfoActivity.getOrder(activity).getAlbbProductInfo().getTitle());

                        // This line shows the product's platform price as received, not the
                        // formatted difference computed below.
                        activity.tvAmount.setText("¥" + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // This screen uses getAmount where the pending-payment screen uses
                        // getPrice. For example, "100.00" - "5.50" = 94.5, formatted as "94.50". A
                        // value below 1 keeps its leading zero: 0.5 shows as "0.50". A non-numeric
                        // string throws and skips the fields set after this line.
                        String priceText = decimalFormat.format(Float.parseFloat(AlbbOrderDeliveryInfoActivity.getOrder(activity).getAmount()) - Float.parseFloat(AlbbOrderDeliveryInfoActivity.getOrder(activity).getFee()));
                        activity.tvPrice.setText("¥" + priceText);

                        // Actual pay and fee show the raw strings, so "100.00" and "5.50" appear
                        // exactly as sent.
                        activity.tvActualPay.setText("¥" + AlbbOrderDeliveryInfoActivity.getOrder(activity).getAmount());
                        activity.tvFee.setText("¥" + AlbbOrderDeliveryInfoActivity.getOrder(activity).getFee());
                        activity.tvSn.setText("订单编号：" + AlbbOrderDeliveryInfoActivity.getOrder(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + AlbbOrderDeliveryInfoActivity.getOrder(activity).getCreatedAt());


                        // Builds one line per SKU id, pairing skuId and num by position. For skuId
                        // "11,12", num "2,1" and SKUs 11 = Red and 12 = Blue this gives "1#Red x2"
                        // and then "2#Blue x1" on a new line. An id with no matching SKU adds no
                        // line but keeps its number, so the lines can read 1# then 3#. If num has
                        // fewer entries than skuId, nums[i] throws and tvNum is left unset.
                        String numText = "";
                        String[] nums = AlbbOrderDeliveryInfoActivity.getOrder(activity).getNum().split(",");
                        String[] skuIds = AlbbOrderDeliveryInfoActivity.getOrder(activity).getSkuId().split(",");
                        for (int i = 0; i < skuIds.length; i++) {
                            String skuId = skuIds[i];
                            for (SkuInfo skuInfo : AlbbOrderDeliveryInfoActivity.getOrder(activity).getAlbbProductInfo().getSku()) {
                                if (skuInfo.getSkuId().equals(skuId)) {

                                    if (numText.length() > 0) {
                                        numText += "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                        // Moves on to the next SKU; without it the assignment
                                        // below would replace all text built so far with just this
                                        // entry.
                                        continue;
                                    }
                                    numText = (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                }
                            }
                        }


                        activity.tvNum.setText(numText);

                    }
                }

            } catch (Exception ex) {
                // Any exception in the block, whether from parsing, a null getter result or an
                // index, only prints a stack trace: views set before it keep their new values and
                // no message is shown.
                ex.printStackTrace();
            }
        } else {
            // A non-zero errno in a successful response is read from "msg", while the failure path
            // reads "errmsg".
            String msg = response.optString("msg");
            activity.showToast(msg);
        }

    }
}
