/*
 * Fills the pending-payment order screen from the order detail response. On errno 0 it parses
 * result.data into an OrderSnapshot, stores it with setOrder and fills each view by reading it
 * back with getOrder; WaitPayOrderHandler later reads the same stored order to build its intent.
 * Failures dismiss the loading indicator, send a 401 to the login screen and otherwise show a
 * toast, using the throwable's text when no JSON body came back.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;

import app.model.OrderSnapshot;
import app.model.SkuInfo;
import app.picture.GlideUtils;

import org.json.JSONObject;

public class WaitPayInfoHandler extends JsonResponseHandler {
    public final AlbbOrderWaitPayInfoActivity activity;

    public WaitPayInfoHandler(AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity) {
        activity = albbOrderWaitPayInfoActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Without a body errno is 0, so the login branch cannot be taken.
        int errno = errorResponse == null ? 0 : errorResponse.optInt("errno");
        if (errno == 401) {
            // 授权服务错误重新登录
            activity.startActivity(new Intent(AlbbOrderWaitPayInfoActivity.getDetailLoginContext(activity), LoginActivity.class));
            return;
        }

        // Without a JSON body the toast shows the throwable's toString, such as the exception
        // class and its message; a null throwable shows "null".
        String errmsg = errorResponse == null ? String.valueOf(throwable) : errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // optInt returns 0 when errno is absent, so that case is handled as success.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // A missing or non-object result or data fails instanceof, leaving the screen as
                // it was and showing no message.
                if ((result instanceof JSONObject)) {
                    JSONObject data = result.optJSONObject("data");
                    if ((data instanceof JSONObject)) {
                        // Must run first, because every line below reads the order back through
                        // getOrder, as does WaitPayOrderHandler.
                        AlbbOrderWaitPayInfoActivity.setOrder(activity,new OrderSnapshot(data));

                        activity.tvName.setText(AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getName());
                        activity.tvMobile.setText(AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getMobile());
                        // The five address parts are concatenated with no separator, so A, B, C, D
                        // and E display as ABCDE.
                        activity.tvAddress.setText(AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getProvince() + AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getCity() + AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getArea() + AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getStreet() + AlbbOrderWaitPayInfoActivity.getOrder(activity).getAddressInfo().getLocation());
                        activity.tvStats.setText(AlbbOrderWaitPayInfoActivity.getOrder(activity).getStatsname());

                        GlideUtils.loadImageDefault(AlbbOrderWaitPayInfoActivity.getThumbContext(activity), AlbbOrderWaitPayInfoActivity.getOrder(activity).getAlbbProductInfo().getImgUrl(), activity.ivThumb);
                        activity.tvTitle.setText(AlbbOrderWaitPayInfoActivity.getOrder(activity).getAlbbProductInfo().getTitle());

                        // Shows the product's platform price as received, unlike the formatted
                        // figure below.
                        activity.tvAmount.setText("¥" + AlbbOrderWaitPayInfoActivity.getOrder(activity).getAlbbProductInfo().getPlatformPrice());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Shown price is price minus fee. For example, "100.00" - "5.50" = 94.5,
                        // formatted as "94.50". The "0.00" pattern keeps the leading zero, so 0.5
                        // shows as "0.50". A non-numeric string throws here, which skips every
                        // field set after this line.
                        String priceText = decimalFormat.format(Float.parseFloat(AlbbOrderWaitPayInfoActivity.getOrder(activity).getPrice()) - Float.parseFloat(AlbbOrderWaitPayInfoActivity.getOrder(activity).getFee()));
                        activity.tvPrice.setText("¥" + priceText);

                        // Actual pay shows the raw price string, while tvPrice above shows price
                        // minus fee: price "100.00" and fee "5.50" give 100.00 here and 94.50
                        // there.
                        activity.tvActualPay.setText("¥" + AlbbOrderWaitPayInfoActivity.getOrder(activity).getPrice());
                        activity.tvFee.setText("¥" + AlbbOrderWaitPayInfoActivity.getOrder(activity).getFee());

                        activity.tvSn.setText("订单编号：" + AlbbOrderWaitPayInfoActivity.getOrder(activity).getSn());
                        activity.tvCreateAt.setText("创建时间：" + AlbbOrderWaitPayInfoActivity.getOrder(activity).getCreatedAt());


                        // One line per SKU id, matched to num by position. skuId "7,8" with num
                        // "1,3" and SKUs 7 = S and 8 = M give "1#S x1" and then "2#M x3" on a new
                        // line. An id with no matching SKU adds no line but keeps its number. A
                        // num list shorter than skuId makes nums[i] throw, so tvNum stays unset.
                        String numText = "";
                        String[] nums = AlbbOrderWaitPayInfoActivity.getOrder(activity).getNum().split(",");
                        String[] skuIds = AlbbOrderWaitPayInfoActivity.getOrder(activity).getSkuId().split(",");
                        for (int i = 0; i < skuIds.length; i++) {
                            String skuId = skuIds[i];
                            for (SkuInfo skuInfo : AlbbOrderWaitPayInfoActivity.getOrder(activity).getAlbbProductInfo().getSku()) {
                                if (skuInfo.getSkuId().equals(skuId)) {
                                    if (numText.length() > 0) {
                                        numText += "\n" + (i + 1) + "#" + skuInfo.getAttributesValue() + " x" + nums[i];
                                        // Moves to the next SKU so the assignment below does not
                                        // overwrite the lines already built.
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
                // Any exception only prints a stack trace; views filled before it keep their
                // values and no message is shown.
                ex.printStackTrace();
            }
        } else {
            // On this path the message comes from "msg", while onFailure reads "errmsg".
            String msg = response.optString("msg");
            activity.showToast(msg);
        }

    }
}
