/*
 * Handles the reply to PayPwdActivity's pay-password request. On errno 0 it toasts msg, copies
 * result.data.pay_password into the app's current UserInfo, then closes the screen. Failures hide
 * the loading indicator, send errno 401 to the login screen and otherwise toast errmsg.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.PayPwdActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PayPwdResponseHandler extends JsonResponseHandler {

    public final PayPwdActivity activity;

    public PayPwdResponseHandler(PayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            try {
                JSONObject object = response.optJSONObject("result");
                // The screen closes only when both result and data are JSON objects. optJSONObject
                // returns null for a missing or non-object value, and instanceof is false for
                // null, so in that case the toast shows but the activity stays open and the stored
                // password is unchanged.
                if (object instanceof JSONObject) {
                    JSONObject oData = object.optJSONObject("data");
                    if (oData instanceof JSONObject) {
                        PayPwdActivity.getApp(activity).getUserInfo().setPayPassword(oData.optString("pay_password"));
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A failure without a JSON body closes the loading indicator but shows no message.
        if (errorResponse == null) {
            return;
        }
        if (errorResponse.optInt("errno") == 401) {
            // Login opens on top of this screen, which stays open because finish is not called.
            Intent intent = new Intent(PayPwdActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
