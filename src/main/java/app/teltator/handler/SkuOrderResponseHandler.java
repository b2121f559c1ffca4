/*
 * Handles the reply to placing a SKU order from SkuActivity. On success with errno 0 it copies the
 * order fields from result into an Intent and opens OrderActivity with start mode 0; other errnos
 * show errmsg. On failure it sends 401 to login and 404 to adding an address, shows errmsg
 * otherwise, and with no body shows the throwable's message.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressAddActivity;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SkuOrderResponseHandler extends JsonResponseHandler {

    public final SkuActivity activity;

    public SkuOrderResponseHandler(SkuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        if (jsonObject == null) {
            activity.dismissLoading();
            // With no body the throwable's message is shown, or an empty toast if it has none.
            String error = throwable != null ? throwable.getMessage() : null;
            activity.showToast(error != null ? error : "");
            return;
        }
        activity.logJson(jsonObject);
        activity.dismissLoading();
        int errno = jsonObject.optInt("errno");
        if (errno == 401) {
            activity.startActivity(new Intent(SkuActivity.getHostActivity4(activity), LoginActivity.class));
            return;
        }
        // errno 404 opens AddressAddActivity instead of showing a message.
        if (errno == 404) {
            activity.startActivity(new Intent(SkuActivity.getHostActivity5(activity), AddressAddActivity.class));
            return;
        }
        String msg = jsonObject.optString("errmsg");
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoading();
        int errno = jsonObject.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = jsonObject.optJSONObject("result");
                // If result is missing, no screen opens and no message appears.
                if (result instanceof JSONObject) {
                    Intent intent = new Intent(SkuActivity.getHostActivity3(activity), OrderActivity.class);
                    // productInfo comes from SkuActivity, not the reply; the other extras are
                    // copied from result as strings, and optString gives "" for any missing key.
                    intent.putExtra("productInfo", SkuActivity.getProductInfo(activity));
                    intent.putExtra("skus", result.optString("sku_id"));
                    intent.putExtra("nums", result.optString("num"));
                    intent.putExtra("expired_at", result.optString("expired_at"));
                    intent.putExtra("price", result.optString("price"));
                    intent.putExtra("sn", result.optString("sn"));
                    intent.putExtra("fee", result.optString("fee"));
                    // The timestamp is read from the top-level reply, not from result.
                    intent.putExtra("timestamp", jsonObject.optString("timestamp"));
                    intent.putExtra("startMode", 0);
                    activity.startActivity(intent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            String msg = jsonObject.optString("errmsg");
            activity.showToast(msg);
        }
    }

}
