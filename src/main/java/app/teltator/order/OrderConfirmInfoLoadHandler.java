/*
 * Applies the response to the details request for one wait-confirm order to the detail screen. On
 * failure it hides the loading indicator, then opens login on errno 401 or toasts the error. On
 * success with errno 0 it builds the order from result.data, stores it on the activity, and fills
 * the address, status, product, price, fee, order number, creation time and SKU views, reading
 * each value back through getOrder.
 */
package app.teltator.order;

import android.content.Intent;

import app.model.AlbbOrderWaitConfirmInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class OrderConfirmInfoLoadHandler extends JsonResponseHandler {

    public final AlbbOrderWaitConfirmInfoActivity activity;

    public OrderConfirmInfoLoadHandler(AlbbOrderWaitConfirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        // A 401 errno in the body opens the login screen without finishing this one, so it stays
        // underneath.
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitConfirmInfoActivity.getBaseActivity(activity), LoginActivity.class));
        } else {
            // When there is no JSON body, the throwable's string form is shown, so transport
            // errors still give a toast.
            String msg = response != null ? response.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // Only errno 0 counts as success; any other value toasts the body's "msg" field, not
        // "errmsg" as onFailure does.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // The order is stored first because every line below reads its fields back
                        // through getOrder.
                        AlbbOrderWaitConfirmInfoActivity.setOrder(activity, new AlbbOrderWaitConfirmInfo(data));
                        activity.tvName.setText(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getMobile());
                        // The five address parts are joined with no separator between them.
                        activity.tvAddress.setText(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getProvince() + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getCity() + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getArea() + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getStreet() + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getStatsname());
                        GlideUtils.loadImageDefault(AlbbOrderWaitConfirmInfoActivity.getActivity(activity), AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAlbbProductInfo().getPlatformPrice());
                        // Goods price is amount minus fee, shown to two decimals: amount "12.50"
                        // and fee "2.00" give 10.5, shown as "10.50". A non-numeric value throws
                        // here, and the catch leaves this and every later view unset.
                        String strPrice = new DecimalFormat("0.00").format(Float.parseFloat(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAmount()) - Float.parseFloat(AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getFee()));
                        activity.tvPrice.setText("¥" + strPrice);
                        activity.tvActualPay.setText("¥" + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAmount());
                        activity.tvFee.setText("¥" + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getFee());
                        activity.tvSn.setText("订单编号：" + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getCreatedAt());
                        String value = "";
                        // num and skuId are parallel comma-separated lists paired by index: skuId
                        // "11,12" with num "2,1" gives "1#<attrs of 11> x2" and "2#<attrs of 12>
                        // x1" on separate lines.
                        String[] nums = AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getNum().split(",");
                        String[] skus = AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getSkuId().split(",");
                        for (int i = 0; i < skus.length; i ++) {
                            String sku = skus[i];
                            // An id with no matching SkuInfo adds no line but still uses its
                            // number. An id that matches several entries adds one line per match.
                            for (SkuInfo skuInfo : AlbbOrderWaitConfirmInfoActivity.getOrder(activity).getAlbbProductInfo().getSku()) {
                                if (skuInfo.getSkuId().equals(sku)) {
                                    if (value.length() > 0) {
                                        value = value + "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    } else {
                                        value = (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    }
                                }
                            }
                        }
                        activity.tvNum.setText(value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
