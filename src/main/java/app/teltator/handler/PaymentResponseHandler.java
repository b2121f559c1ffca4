/*
 * Handles the server reply to a payment request from PaymentActivity. Both callbacks close the
 * loading dialog; on success the reply's msg is shown and, for errno 0, the app returns to an info
 * or pending-orders screen chosen by the activity's start mode. On failure, errno 401 opens the
 * login screen and anything else shows errmsg.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.PaymentActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PaymentResponseHandler extends JsonResponseHandler {

    public final PaymentActivity activity;

    public PaymentResponseHandler(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        // With no JSON body only the loading dialog is closed and no message is shown.
        if (jsonObject == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(jsonObject);
        activity.dismissLoading();
        int errno = jsonObject.optInt("errno");
        // errno 401 opens LoginActivity and skips the message.
        if (errno == 401) {
            activity.startActivity(new Intent(PaymentActivity.getHostActivity3(activity), LoginActivity.class));
            return;
        }
        // Failure replies carry their text in errmsg, while success handling reads msg.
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
            String msg = jsonObject.optString("msg");
            activity.showToast(msg);
            // Start mode 0 returns to AlbbInfoActivity; any other value goes to
            // AlbbOrderWaitPayActivity.
            if (PaymentActivity.getStartMode(activity) == 0) {
                Intent intent = new Intent(PaymentActivity.getHostActivity(activity), AlbbInfoActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses the target if it is already in the task and
                // finishes the activities above it, rather than stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(PaymentActivity.getHostActivity2(activity), AlbbOrderWaitPayActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        } else {
            // A nonzero errno also shows msg, but no screen is opened.
            String msg = jsonObject.optString("msg");
            activity.showToast(msg);
        }
    }

}
