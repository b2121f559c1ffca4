/*
 * Turns the JSON reply for a refund-failure order into the detail page. onSuccess checks errno,
 * builds an OrderInfo from result.data and stores it on the activity, then reads it back through
 * RefundFailInfoActivity.getOrderInfo to fill each view. onFailure opens login on errno 401 or
 * toasts errmsg. Both callbacks dismiss the loading indicator before anything else can fail.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.model.OrderInfo;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class RefundFailInfoResponseHandler extends JsonHttpResponseHandler {

  public final RefundFailInfoActivity activity;

  public RefundFailInfoResponseHandler(RefundFailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    super.onSuccess(statusCode, headers, response);
    activity.logJson(response);
    activity.dismissLoading();
    // optInt gives 0 for a missing errno, so such a reply takes the success path.
    if (response.optInt("errno") == 0) {
      try {
        JSONObject jsonObject = response.optJSONObject("result");
        // instanceof also rejects null, so a reply without result or data leaves the page
        // untouched and shows no message.
        if (jsonObject instanceof JSONObject) {
          JSONObject resultJson = jsonObject.optJSONObject("data");
          if (resultJson instanceof JSONObject) {
            // The order is stored first because every view below reads it back from the activity
            // rather than from a local variable.
            RefundFailInfoActivity.setOrderInfo(activity, new OrderInfo(resultJson));

            activity.tvName.setText(RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getName());
            activity.tvMobile.setText(RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getMobile());
            // The address parts are joined with no separator between them.
            activity.tvAddress.setText(RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getProvince() +
                RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getCity() +
                RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getArea() +
                RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getStreet() +
                RefundFailInfoActivity.getOrderInfo(activity).getAddressInfo().getLocation());
            activity.tvStats.setText(RefundFailInfoActivity.getOrderInfo(activity).getStatsname());

            activity.tvRefuse.setText(RefundFailInfoActivity.getOrderInfo(activity).getRefuse());

            GlideUtils.loadImageDefault(RefundFailInfoActivity.getHostActivity(activity),
                RefundFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getImgUrl(),
                activity.ivThumb);
            activity.tvTitle.setText(
                RefundFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getTitle());
            activity.tvAmount.setText("¥" +
                RefundFailInfoActivity.getOrderInfo(activity).getAlbbProductInfo().getPlatformPrice());

            // The price shown is amount minus fee with two decimals: amount "100.5" and fee "10"
            // give 90.5, shown as ¥90.50. A non-numeric amount or fee throws here, and the catch
            // leaves the later fields unset.
            DecimalFormat df = new DecimalFormat("0.00");
            String price = df.format(
                Float.parseFloat(RefundFailInfoActivity.getOrderInfo(activity).getAmount()) -
                    Float.parseFloat(RefundFailInfoActivity.getOrderInfo(activity).getFee()));

            activity.tvPrice.setText("¥" + price);
            activity.tvActualPay.setText("¥" + RefundFailInfoActivity.getOrderInfo(activity).getAmount());
            activity.tvFee.setText("¥" + RefundFailInfoActivity.getOrderInfo(activity).getFee());
            activity.tvSn.setText("订单编号：" + RefundFailInfoActivity.getOrderInfo(activity).getSn());
            activity.tvCreateAt.setText("创建时间：" +
                RefundFailInfoActivity.getOrderInfo(activity).getCreatedAt());
            activity.tvUpdateAt.setText("交易关闭：" +
                RefundFailInfoActivity.getOrderInfo(activity).getUpdatedAt());

            // Builds one line per ordered sku: num and skuId are comma lists paired by position,
            // and each id is matched against the product's sku list. With skuId "11,12", num "2,1"
            // and attributes "red" and "blue", the text is "1#red x2\n2#blue x1". An id with no
            // match adds no line but keeps its number, so the numbering can skip, for example from
            // 1 to 3.
            String productDetail = "";
            String[] numStrings = RefundFailInfoActivity.getOrderInfo(activity).getNum().split(",");
            String[] skuIdStrings =
                RefundFailInfoActivity.getOrderInfo(activity).getSkuId().split(",");
            // numStrings is indexed by skuId position, so having fewer num entries than ids
            // throws, and the catch then skips tvNum.
            for (int i = 0; i < skuIdStrings.length; i++) {
              String skuId = skuIdStrings[i];
              for (SkuInfo skuInfo : RefundFailInfoActivity.getOrderInfo(activity)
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
        // The exception is only printed: views set before the failure keep their new text, and the
        // rest keep their old values.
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
    // Logging and dismissal above have already run; a null body shows nothing to the user.
    if (errorResponse == null) {
      return;
    }
    //errno=401 是token错误  需要用户登录
    if (errorResponse.optInt("errno") == 401) {
      activity.startActivity(
          new Intent(RefundFailInfoActivity.getOwnerActivity(activity), LoginActivity.class));
    } else {
      String msg = errorResponse.optString("errmsg");
      activity.showToast(msg);
    }
  }
}
