/*
 * Renders an order's details in ReturnWaitDeliverOrderInfoActivity from a JSON reply. On errno 0
 * it builds an OrderInfo from result.data and stores it on the activity. It then reads everything
 * back through getOrderInfo to fill the address, status, product image and title, prices, serial
 * number, creation time and quantities per SKU. An exception partway through is printed and stops
 * the remaining views from being filled, while the ones already set stay as they are. A nonzero
 * errno, or a failure other than 401 that has a body, shows the server message as a toast; a 401
 * failure opens LoginActivity.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverOrderInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ReturnWaitDeliverOrderResponseHandler extends JsonResponseHandler {
    public final ReturnWaitDeliverOrderInfoActivity activity;

    public ReturnWaitDeliverOrderResponseHandler(ReturnWaitDeliverOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        // A missing errno reads as 0 and is treated as success.
        int errNo = response.optInt("errno");
        if (errNo == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        OrderInfo orderInfo = new OrderInfo(data);
                        // Stored before any view is filled, so the activity keeps the new order
                        // even if rendering later throws.
                        ReturnWaitDeliverOrderInfoActivity.setOrderInfo(activity, orderInfo);

                        activity.tvName.setText(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
                        // The address parts are joined with no separator, in the order province,
                        // city, area, street, location.
                        String address = ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                                ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                                ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                                ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                                ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation();
                        activity.tvAddress.setText(address);
                        activity.tvStats.setText(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getStatsname());
                        GlideUtils.loadImageDefault(ReturnWaitDeliverOrderInfoActivity.getContext(activity),
                                ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
                        // Shown as the raw server string, unlike the two-decimal computed price
                        // below.
                        activity.tvAmount.setText("¥" + ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());
                        // The shown price is amount minus fee. For example, "12.50" minus "2.00"
                        // gives 10.5, which formats as "10.50". The "0.00" pattern keeps one integer
                        // digit, so 0.5 shows as "0.50". A non-numeric value throws into the catch
                        // and skips every later view.
                        String price = new DecimalFormat("0.00").format(Float.parseFloat(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAmount()) - Float.parseFloat(ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getFee()));
                        activity.tvPrice.setText("¥" + price);
                        // Actual pay and fee keep the raw strings, so "12.5" stays "12.5" here
                        // while the computed price gets two decimals.
                        activity.tvActualPay.setText("¥" + ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAmount());
                        activity.tvFee.setText("¥" + ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getFee());
                        activity.tvSn.setText("订单编号：" +  ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" +  ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getCreatedAt());
                        // one line per ordered SKU: "<index>#<attributes> x<count>"
                        String numText = "";
                        // nums and skuids are parallel comma-separated lists: skuids[i] was
                        // ordered nums[i] times.
                        String[] nums = ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getNum().split(",");
                        String[] skuids = ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getSkuId().split(",");
                        // For example, skuId "a,b" and num "2,1", with SKU a valued "Red" and b
                        // valued "Blue", give "1#Red x2" and "2#Blue x1" on two lines.
                        for (int i = 0; i < skuids.length; i++) {
                            String skuid = skuids[i];
                            // Each SKU whose id matches adds a line, so two SKUs sharing an id
                            // give two lines with the same index, and an id with no match adds
                            // nothing.
                            for (SkuInfo skuInfo : ReturnWaitDeliverOrderInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getSku()) {
                                if (skuInfo.getSkuId().equals(skuid)) {
                                    // The newline goes only between entries, so the text never
                                    // starts with a blank line.
                                    if (numText.length() > 0) {
                                        numText = numText + "\n" + (i + 1) + "#" + skuInfo.getAttributesValue()
                                                + " x" + nums[i];
                                    } else {
                                        numText = (i + 1) + "#" + skuInfo.getAttributesValue() +
                                                " x" + nums[i];
                                    }
                                }
                            }
                        }
                        activity.tvNum.setText(numText);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String errMsg = response.optString("msg");
            activity.showToast(errMsg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        // With no body there is no message to show, so the loading dialog is simply dismissed.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }

        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errNo = errorResponse.optInt("errno");
        if (errNo == 401) {
            Intent intent = new Intent(ReturnWaitDeliverOrderInfoActivity.getActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // Failure bodies are read for errmsg, while the success branch reads msg.
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }
    }
}
