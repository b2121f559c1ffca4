/*
 * Fills the order detail screen of AlbbOrderWaitDeliverInfoActivity from the server's reply. On
 * success the data object becomes an OrderDetail and is stored on the activity through setOrder.
 * Each later field is read back through getOrder to set the address, status, product image, title
 * and price, the derived goods price, amount, fee, serial, creation time and per-SKU quantities.
 * On failure, a 401 errno opens login and other errors toast errmsg. A success with a nonzero
 * errno toasts msg instead.
 */
package app.teltator.order;

import android.content.Intent;

import app.model.OrderDetail;
import app.model.SkuInfo;
import app.picture.GlideUtils;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class WaitDeliverInfoResponseHandler extends JsonResponseHandler {
    public final AlbbOrderWaitDeliverInfoActivity activity;

    public WaitDeliverInfoResponseHandler(AlbbOrderWaitDeliverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        // Logging and hiding the loading indicator come before the null check, so they run even
        // for a failure with no body.
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // Without a response body nothing more is shown.
        if (errorResponse == null) {
            return;
        }

        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitDeliverInfoActivity.getActivityRef(activity), LoginActivity.class));
        } else {
            String errmsg = errorResponse.optString("errmsg");
            activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();

        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // A missing result or data object ends handling quietly; the loading indicator is
                // already hidden by then.
                if (!(result instanceof JSONObject)) {
                    return;
                }

                JSONObject data = result.optJSONObject("data");
                if (!(data instanceof JSONObject)) {
                    return;
                }

                OrderDetail order = new OrderDetail(data);
                // The order is stored on the activity first, because every view update below reads
                // it back from there.
                AlbbOrderWaitDeliverInfoActivity.setOrder(activity, order);

                activity.tvName.setText(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getName());
                activity.tvMobile.setText(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getMobile());
                // The address parts are concatenated with no separator between them.
                activity.tvAddress.setText(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getProvince() +
                        AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getCity() +
                        AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getArea() +
                        AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getStreet() +
                        AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAddressInfo().getLocation());
                activity.tvStats.setText(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getStatsname());

                GlideUtils.loadImageDefault(AlbbOrderWaitDeliverInfoActivity.getActivity(activity), AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                activity.tvTitle.setText(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAlbbProductInfo().getTitle());
                activity.tvAmount.setText("¥" + AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAlbbProductInfo().getPlatformPrice());

                // Goods price is amount minus fee, with two decimals. For example, "25.50" and
                // "3.00" give "22.50". With this pattern 0.5 prints as "0.50". Non-numeric text
                // throws and skips the rest.
                DecimalFormat df = new DecimalFormat("0.00");
                String price = df.format(Float.parseFloat(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAmount()) - Float.parseFloat(AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getFee()));
                activity.tvPrice.setText("¥" + price);
                activity.tvActualPay.setText("¥" + AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAmount());
                activity.tvFee.setText("¥" + AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getFee());
                activity.tvSn.setText("订单编号：" + AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getSn());
                activity.tvCreateAt.setText("创建时间：" + AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getCreatedAt());

                String skuInfo = "";
                // num and skuId are parallel comma-separated lists: entry i of one pairs with
                // entry i of the other.
                String[] numbers = AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getNum().split(",");
                String[] skus = AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getSkuId().split(",");
                // Each SKU id is looked up in the product's SKU list and becomes a line of the
                // form "n#attributes xcount". For example, skuId "11,12" and num "2,1" give "1#Red
                // x2" and then "2#Blue x1" on a new line. An id with no match adds no line but
                // still uses up its number. Fewer counts than ids throws an exception, which is
                // caught and leaves tvNum unset.
                for (int i = 0; i < skus.length; i++) {
                    String sku = skus[i];
                    for (SkuInfo s : AlbbOrderWaitDeliverInfoActivity.getOrder(activity).getAlbbProductInfo().getSku()) {
                        if (s.getSkuId().equals(sku)) {
                            // A newline is added only between lines, so the first match starts the
                            // text without one.
                            if (skuInfo.length() > 0) {
                                skuInfo += "\n" + (i + 1) + "#" + s.getAttributesValue() + " x" + numbers[i];
                            } else {
                                skuInfo = (i + 1) + "#" + s.getAttributesValue() + " x" + numbers[i];
                            }
                        }
                    }
                }
                activity.tvNum.setText(skuInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This branch reads the message under the key msg, not errmsg as onFailure does.
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
