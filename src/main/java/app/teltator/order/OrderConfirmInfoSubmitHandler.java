/*
 * Applies the response to the submit action on the wait-confirm order detail screen. Errno 401
 * opens login, and other failures toast the server's errmsg. Success with errno 0 toasts the
 * message and closes the screen, while any other errno only toasts.
 */
package app.teltator.order;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class OrderConfirmInfoSubmitHandler extends JsonResponseHandler {

    public final AlbbOrderWaitConfirmInfoActivity activity;

    public OrderConfirmInfoSubmitHandler(AlbbOrderWaitConfirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        // Without a JSON body, only the loading indicator is hidden, so a transport failure shows
        // no message at all.
        if (response == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitConfirmInfoActivity.getHostActivity(activity), LoginActivity.class));
        } else {
            String msg = response.optString("errmsg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The screen finishes only on errno 0. Any other errno leaves it open and shows the body's
        // "msg" field.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
