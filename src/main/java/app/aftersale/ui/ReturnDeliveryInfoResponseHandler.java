/*
 * Fills the return-delivery detail page from the order JSON reply. onSuccess checks errno, wraps
 * result.data in an OrderInfo stored on the activity, then reads that stored order back for every
 * view it sets. onFailure opens the login screen on errno 401 and otherwise toasts errmsg. Both
 * callbacks log the body and hide the loading indicator before branching.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ReturnDeliveryInfoResponseHandler extends JsonHttpResponseHandler {

  public final ReturnDeliveryInfoActivity activity;

  public ReturnDeliveryInfoResponseHandler(ReturnDeliveryInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    super.onSuccess(statusCode, headers, response);
    activity.logJson(response);
    activity.dismissLoading();
    // A reply without errno reads as 0 through optInt and takes this path.
    if (response.optInt("errno") == 0) {
      try {
        JSONObject jsonObject = response.optJSONObject("result");
        // A missing result or data fails instanceof because it is null, so the page stays as it
        // was and no message appears.
        if (jsonObject instanceof JSONObject) {
          JSONObject resultJson = jsonObject.optJSONObject("data");
          if (resultJson instanceof JSONObject) {
            // Stored before any view is set, since each setter below reads the order back from the
            // activity.
            ReturnDeliveryInfoActivity.setOrderInfo(activity, new OrderInfo(resultJson));

            activity.tvName.setText(
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
            activity.tvMobile.setText(
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
            // Province, city, area, street and location are concatenated with no separators.
            activity.tvAddress.setText(
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                    ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                    ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                    ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                    ReturnDeliveryInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
            activity.tvStats.setText(ReturnDeliveryInfoActivity.getOrderInfo(activity).getStatsname());

            GlideUtils.loadImageDefault(ReturnDeliveryInfoActivity.getBaseActivity(activity),
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(),
                activity.ivThumb);
            activity.tvTitle.setText(
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
            // tvAmount shows the product's platform price, while tvActualPay below shows the order
            // amount.
            activity.tvAmount.setText(
                "¥" + ReturnDeliveryInfoActivity.getOrderInfo(activity).getAlbbProductInfo()
                    .getPlatformPrice());

            // Amount minus fee, to two decimals: amount "59.9" and fee "5" give 54.9, shown as
            // ¥54.90. A value that is not a number throws, and the catch stops the remaining
            // fields.
            DecimalFormat df = new DecimalFormat("0.00");
            String price = df.format(
                Float.parseFloat(ReturnDeliveryInfoActivity.getOrderInfo(activity).getAmount()) -
                    Float.parseFloat(ReturnDeliveryInfoActivity.getOrderInfo(activity).getFee()));

            activity.tvPrice.setText("¥" + price);
            activity.tvActualPay.setText("¥" + ReturnDeliveryInfoActivity.getOrderInfo(activity).getAmount());
            activity.tvFee.setText("¥" + ReturnDeliveryInfoActivity.getOrderInfo(activity).getFee());
            activity.tvSn.setText(
                "订单编号：" + ReturnDeliveryInfoActivity.getOrderInfo(activity).getSn());
            activity.tvCreateAt.setText("创建时间：" +
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getCreatedAt());

            // Pairs the comma lists num and skuId by index and looks up each id in the product's
            // sku list, so skuId "7,8" with num "1,3" gives "1#attrsA x1\n2#attrsB x3". An
            // unmatched id adds no line, but later lines keep their original index numbers.
            String productDetail = "";
            String[] numStrings =
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getNum().split(",");
            String[] skuIdStrings =
                ReturnDeliveryInfoActivity.getOrderInfo(activity).getSkuId().split(",");
            // If num has fewer entries than skuId, numStrings[i] throws and tvNum is not set.
            for (int i = 0; i < skuIdStrings.length; i++) {
              String skuId = skuIdStrings[i];
              for (SkuInfo skuInfo : ReturnDeliveryInfoActivity.getOrderInfo(activity)
                  .getAlbbProductInfo()
                  .getSku()) {
                if (skuInfo.getSkuId().equals(skuId)) {
                  if (productDetail.length() > 0) {
                    productDetail +=
                        "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + numStrings[i];
                  } else {
                    productDetail =
                        (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + numStrings[i];
                  }
                }
              }
            }
            activity.tvNum.setText(productDetail);
          }
        }
      } catch (Exception e) {
        // Failures are only printed; fields set before the exception keep their new values.
        e.printStackTrace();
      }
    } else {
      String msg = response.optString("msg");
      activity.showToast(msg);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
      JSONObject errorResponse) {
    super.onFailure(statusCode, headers, throwable, errorResponse);
    activity.logJson(errorResponse);
    activity.dismissLoading();
    // Nothing is shown when the failure carries no JSON body.
    if (errorResponse == null) {
      return;
    }
    //errno=401 是token错误  需要用户登录
    if (errorResponse.optInt("errno") == 401) {
      activity.startActivity(
          new Intent(ReturnDeliveryInfoActivity.getThisActivity(activity), LoginActivity.class));
    } else {
      String msg = errorResponse.optString("errmsg");
      activity.showToast(msg);
    }
  }
}
