/*
 * Moves on to OrderActivity for a wait-pay order once its product details arrive. On success, the
 * first element of the data array becomes a Product. OrderActivity is then started with that
 * product, the snapshot's SKU ids, counts, expiry, price, serial and fee, the reply's timestamp
 * and startMode 1. On failure, a 401 errno opens login and other errors toast errmsg. A success
 * with a nonzero errno toasts msg.
 */
package app.teltator.order;

import android.content.Intent;

import app.model.OrderSnapshot;
import app.model.Product;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class WaitPayOrderDetailHandler extends JsonResponseHandler {

    public final AlbbOrderWaitPayActivity activity;
    /**
     * The order whose row was acted on. Its fields fill the intent extras, while the product
     * itself comes from the response.
     */
    public final OrderSnapshot order;

    public WaitPayOrderDetailHandler(AlbbOrderWaitPayActivity activity, OrderSnapshot order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        activity.logJson(errorResponse);
        activity.dismissLoading();

        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitPayActivity.getActivityContext(activity), LoginActivity.class));
        } else {
            // With no error body, the toast shows the empty string.
            String errmsg = errorResponse != null ? errorResponse.optString("errmsg") : "";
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
                // A missing result or data returns silently; the loading indicator has already
                // been dismissed.
                if (!(result instanceof JSONObject)) {
                    return;
                }

                JSONArray dataArray = result.optJSONArray("data");
                if (!(dataArray instanceof JSONArray)) {
                    return;
                }

                // An empty data array ends handling with no navigation and no message. Only
                // element 0 is read, and any further elements are ignored.
                if (dataArray.length() > 0) {
                    JSONObject productJSON = dataArray.optJSONObject(0);
                    if (!(productJSON instanceof JSONObject)) {
                        return;
                    }

                    Product product = new Product(productJSON);
                    Intent intent = new Intent(AlbbOrderWaitPayActivity.getActivityHandle(activity), OrderActivity.class);

                    intent.putExtra("productInfo", product);
                    intent.putExtra("skus", order.getSkuId());
                    intent.putExtra("nums", order.getNum());
                    intent.putExtra("expired_at", order.getExpiredAt());
                    intent.putExtra("price", order.getPrice());
                    intent.putExtra("sn", order.getSn());
                    intent.putExtra("fee", order.getFee());
                    intent.putExtra("timestamp", response.optString("timestamp"));
                    // startMode is fixed at 1 for every launch from this handler.
                    intent.putExtra("startMode", 1);
                    activity.startActivity(intent);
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
