/*
 * Handles the JSON reply to an order request from AlbbOrderFailInfoActivity and writes the result
 * onto that screen. Both callbacks log the body and dismiss the loading indicator first. On
 * success with errno 0, result.data is parsed into an AlbbOrderFailInfo and stored on the
 * activity, then read back to fill the address, product, price, serial number, creation time and
 * SKU views. A failure opens LoginActivity for errno 401 and otherwise shows a toast.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.model.AlbbOrderFailInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

public class AlbbOrderFailInfoHandler extends JsonResponseHandler {
    /**
     * Screen whose views and stored order both callbacks update; its startActivity also opens the
     * login screen.
     */
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoHandler(AlbbOrderFailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // An errno of 401 opens the login screen. Any other failure shows the "errmsg" text as a
        // toast, or the throwable's text when there is no error response.
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderFailInfoActivity.getActivity(activity), LoginActivity.class));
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
        // Errno 0 is the only success code; any other value toasts the body's "msg" field, whereas
        // onFailure reads "errmsg".
        if (response.optInt("errno") == 0) {
            // Any exception here, such as a NumberFormatException from Float.parseFloat on a
            // non-numeric price or fee, is caught and printed, so views set before it keep their
            // new text and the rest keep their old text.
            try {
                JSONObject resultObject = response.optJSONObject("result");
                // instanceof is false for null, so a missing or non-object "result" or "data"
                // leaves the screen unchanged and shows no message.
                if (resultObject instanceof JSONObject) {
                    JSONObject dataObject = resultObject.optJSONObject("data");
                    if (dataObject instanceof JSONObject) {
                        // Store the model first; every line below reads it back through
                        // getOrderInfo.
                        AlbbOrderFailInfoActivity.setOrderInfo(activity, new AlbbOrderFailInfo(dataObject));
                        activity.tvName.setText(AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        // The five address parts are joined with no separator, e.g. province "X"
                        // and city "Y" show as "XY".
                        activity.tvAddress.setText(AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() + AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() + AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() + AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() + AlbbOrderFailInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(AlbbOrderFailInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(AlbbOrderFailInfoActivity.getContext(activity), AlbbOrderFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(AlbbOrderFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        activity.tvAmount.setText("¥" + AlbbOrderFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat df = new DecimalFormat("0.00");
                        // The shown price is the paid price minus the fee, e.g. "100.00" minus
                        // "5.00" formats as "95.00". With the "0.00" pattern, 0.5 prints as "0.50".
                        String price = df.format(Float.parseFloat(AlbbOrderFailInfoActivity.getOrderInfo(activity).getPrice()) - Float.parseFloat(AlbbOrderFailInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + price);
                        // The paid amount and the fee are shown as their raw strings, unlike
                        // tvPrice, which is reformatted to two decimals.
                        activity.tvActualPay.setText("¥" + AlbbOrderFailInfoActivity.getOrderInfo(activity).getPrice());
                        activity.tvFee.setText("¥" + AlbbOrderFailInfoActivity.getOrderInfo(activity).getFee());

                        activity.tvSn.setText("订单编号：" + AlbbOrderFailInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + AlbbOrderFailInfoActivity.getOrderInfo(activity).getCreatedAt());
                        // getNum and getSkuId are parallel comma lists where entry i of each
                        // belongs together. With skuId "11,22", num "2,1" and SKUs 11="Red",
                        // 22="Blue", specs becomes "1#Red x2\n2#Blue x1".
                        String specs = "";
                        String[] nums = AlbbOrderFailInfoActivity.getOrderInfo(activity).getNum().split(",");
                        String[] skuIds = AlbbOrderFailInfoActivity.getOrderInfo(activity).getSkuId().split(",");
                        for (int i = 0; i < skuIds.length; i++){
                            String skuId = skuIds[i];
                            // Each SKU whose id matches adds a line, so duplicate ids give
                            // repeated lines, while an unmatched id adds none but still uses up
                            // its number, giving a gap such as 1# then 3#.
                            for (SkuInfo skuInfo : AlbbOrderFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku()) {
                                // If the num list is shorter than the skuId list, nums[i] throws
                                // for a matched id, the catch below takes it, and tvNum keeps its
                                // old text.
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
