/*
 * Receives the JSON reply to an order request from AlbbOrderUnderwayInfoActivity and renders it on
 * that screen. Each callback logs the body and dismisses the loading indicator before anything
 * else. With errno 0, result.data becomes an AlbbOrderUnderwayInfo that is saved on the activity
 * through setOrder and then read back to fill the address, product image, prices, serial number,
 * creation time and SKU lines. Failures go to the login screen on errno 401 or to a toast
 * otherwise.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.model.AlbbOrderUnderwayInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

public class AlbbOrderUnderwayInfoHandler extends JsonResponseHandler {
    /**
     * The screen this handler writes into; it holds the order model and the views, and starts the
     * login screen.
     */
    public final AlbbOrderUnderwayInfoActivity activity;
    public AlbbOrderUnderwayInfoHandler(AlbbOrderUnderwayInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // An errno of 401 opens the login screen. Any other failure shows the "errmsg" text, or
        // the error itself when there is no JSON body, as a toast.
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderUnderwayInfoActivity.getBaseActivity(activity), LoginActivity.class));
        } else {
            String msg = errorResponse != null ? errorResponse.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // Only errno 0 counts as success; other values show the body's "msg" field, a different
        // key from the "errmsg" read in onFailure.
        if (response.optInt("errno") == 0) {
            // Exceptions from parsing or filling views, e.g. Float.parseFloat rejecting a price or
            // fee string, are printed and swallowed, so the screen is left partly updated.
            try {
                JSONObject resultObject = response.optJSONObject("result");
                // A null or non-object "result" or "data" fails instanceof, so nothing on screen
                // changes and no message appears.
                if (resultObject instanceof JSONObject) {
                    JSONObject dataObject = resultObject.optJSONObject("data");
                    if (dataObject instanceof JSONObject) {
                        // setOrder has to run before the lines below, which all fetch the model
                        // again through getOrder.
                        AlbbOrderUnderwayInfoActivity.setOrder(activity, new AlbbOrderUnderwayInfo(dataObject));
                        activity.tvName.setText(AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getMobile());
                        // Address parts are concatenated back to back with no spaces, e.g. city
                        // "Y" and area "Z" read "YZ".
                        activity.tvAddress.setText(AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getProvince() + AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getCity() + AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getArea() + AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getStreet() + AlbbOrderUnderwayInfoActivity.getOrder(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(AlbbOrderUnderwayInfoActivity.getOrder(activity).getStatsname());
                        GlideUtils.loadImageDefault(AlbbOrderUnderwayInfoActivity.getActivity(activity), AlbbOrderUnderwayInfoActivity.getOrder(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(AlbbOrderUnderwayInfoActivity.getOrder(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + AlbbOrderUnderwayInfoActivity.getOrder(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat df = new DecimalFormat("0.00");
                        // The shown price is the paid price minus the fee, e.g. "100.00" minus
                        // "5.00" gives "95.00". With the "0.00" pattern, 0.5 prints as "0.50".
                        String price = df.format(Float.parseFloat(AlbbOrderUnderwayInfoActivity.getOrder(activity).getPrice()) - Float.parseFloat(AlbbOrderUnderwayInfoActivity.getOrder(activity).getFee()));
                        activity.tvPrice.setText("¥" + price);
                        // Paid amount and fee appear exactly as the model's strings, whereas
                        // tvPrice shows a value recomputed to two decimals.
                        activity.tvActualPay.setText("¥" + AlbbOrderUnderwayInfoActivity.getOrder(activity).getPrice());
                        activity.tvFee.setText("¥" + AlbbOrderUnderwayInfoActivity.getOrder(activity).getFee());

                        activity.tvSn.setText("订单编号：" + AlbbOrderUnderwayInfoActivity.getOrder(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + AlbbOrderUnderwayInfoActivity.getOrder(activity).getCreatedAt());
                        // Index i of the comma-separated skuId and num lists describes one line.
                        // skuId "11,22" with num "2,1", where SKU 11 is "Red" and 22 is "Blue",
                        // yields "1#Red x2\n2#Blue x1".
                        String specs = "";
                        String[] nums = AlbbOrderUnderwayInfoActivity.getOrder(activity).getNum().split(",");
                        String[] skuIds = AlbbOrderUnderwayInfoActivity.getOrder(activity).getSkuId().split(",");
                        for (int i = 0; i < skuIds.length; i++){
                            String skuId = skuIds[i];
                            // Every matching SKU adds a line, so a repeated id prints twice, and
                            // an id with no match prints nothing yet keeps its number, so lines
                            // can read 1# then 3#.
                            for (SkuInfo skuInfo : AlbbOrderUnderwayInfoActivity.getOrder(activity).getAlbbProductInfo().getSku()) {
                                // A num list shorter than the skuId list makes nums[i] throw on a
                                // match; the catch handles it and tvNum is not updated.
                                if (skuInfo.getSkuId().equals(skuId)) {
                                    if (specs.length() > 0) {
                                        specs += "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    } else {
                                        specs = (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                    }
                                }
                            }
                        }
                        activity.tvNum.setText(specs);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
        }
    }
}
