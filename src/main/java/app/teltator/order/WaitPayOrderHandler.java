/*
 * Handles the product lookup made from the pending-payment order screen and, on success, opens
 * OrderActivity to continue that order. It takes the first element of result.data as a Product and
 * copies the SKU ids, quantities, expiry, price, order number and fee from the order stored on the
 * activity, so it depends on WaitPayInfoHandler having stored that order through setOrder.
 * Failures dismiss the loading indicator and either open the login screen on a 401 or show errmsg.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Product;

public class WaitPayOrderHandler extends JsonResponseHandler {
    public final AlbbOrderWaitPayInfoActivity activity;

    public WaitPayOrderHandler(AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity) {
        activity = albbOrderWaitPayInfoActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A 401 opens the login screen and returns without a toast. Any other failure with a
        // JSON body shows "errmsg".
        if (errorResponse == null) {
            // With no JSON body the failure ends here without any message.
            return;
        }
        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            // 授权服务错误重新登录
            activity.startActivity(new Intent(AlbbOrderWaitPayInfoActivity.getRebuyLoginContext(activity), LoginActivity.class));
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
        // optInt gives 0 for a missing errno, so such a body is processed as success.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if ((result instanceof JSONObject)) {
                    JSONArray dataArray = result.optJSONArray("data");
                    // Only the first product is used; an empty or missing array ends the call
                    // without navigating or showing a message.
                    if (dataArray instanceof JSONArray && dataArray.length() > 0) {
                        JSONObject data = dataArray.optJSONObject(0);
                        if ((data instanceof JSONObject)) {
                            Product product = new Product(data);
                            // The extras mix the new Product with fields of the previously stored
                            // order, passed as the strings the getters return.
                            Intent intent = new Intent(AlbbOrderWaitPayInfoActivity.getOrderContext(activity), OrderActivity.class);
                            intent.putExtra("productInfo", product);
                            intent.putExtra("skus", AlbbOrderWaitPayInfoActivity.getOrder(activity).getSkuId());
                            intent.putExtra("nums", AlbbOrderWaitPayInfoActivity.getOrder(activity).getNum());
                            intent.putExtra("expired_at", AlbbOrderWaitPayInfoActivity.getOrder(activity).getExpiredAt());
                            intent.putExtra("price", AlbbOrderWaitPayInfoActivity.getOrder(activity).getPrice());
                            intent.putExtra("sn", AlbbOrderWaitPayInfoActivity.getOrder(activity).getSn());
                            intent.putExtra("fee", AlbbOrderWaitPayInfoActivity.getOrder(activity).getFee());
                            // The timestamp comes from this response, not from the stored order.
                            intent.putExtra("timestamp", response.optString("timestamp"));
                            intent.putExtra("startMode", 1);
                            activity.startActivity(intent);
                        }
                    }
                }

            } catch (Exception ex) {
                // An exception, such as a failing getter, only prints a stack trace, and
                // OrderActivity is not opened.
                ex.printStackTrace();
            }
        } else {
            // A non-zero errno shows "msg" here, while onFailure reads "errmsg".
            String msg = response.optString("msg");
            activity.showToast(msg);
        }

    }
}
