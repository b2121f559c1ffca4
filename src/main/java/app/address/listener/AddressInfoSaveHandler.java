/*
 * Handles the JSON reply of the save-address request on the address info screen. Each path that
 * has a body logs the reply and hides the loading indicator. On failure, errno 401 opens the login
 * screen and any other errno toasts errmsg. On success, the screen toasts msg and closes only when
 * errno is 0.
 */
package app.address.listener;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 保存地址请求回调
 */
public class AddressInfoSaveHandler extends JsonResponseHandler {
    public final AddressInfoActivity activity;

    public AddressInfoSaveHandler(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        // A failure with no JSON body only hides the loading indicator, with no log and no toast.
        if (response == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AddressInfoActivity.getHostActivity(activity), LoginActivity.class));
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
        // A non-zero errno on a successful HTTP reply keeps the screen open and only shows msg.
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
