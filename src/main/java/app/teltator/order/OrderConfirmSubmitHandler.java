/*
 * Applies the response to a submit action from the wait-confirm list screen. Errno 401 opens
 * login, and other failures toast the server's errmsg or the throwable. Success with errno 0
 * toasts the message and reloads the orders.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class OrderConfirmSubmitHandler extends JsonResponseHandler {

    public final AlbbOrderWaitConfirmActivity activity;

    public OrderConfirmSubmitHandler(AlbbOrderWaitConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitConfirmActivity.getOwnerActivity(activity), LoginActivity.class));
        } else {
            // With no body, the throwable's string form is used, so transport errors still give a
            // toast.
            String msg = response != null ? response.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            // The list is reloaded only on errno 0. Other errno values keep the current list and
            // just show the body's "msg" field.
            activity.loadOrders(1);
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
