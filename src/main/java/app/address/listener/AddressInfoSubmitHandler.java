/*
 * Handles the JSON reply of the address form submit. Failures hide loading and then either open
 * login on errno 401 or show a toast. A reply with errno 0 either finishes the screen or chains
 * into the activity's saveAddress, depending on mode. Any other errno toasts msg.
 */
package app.address.listener;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 提交表单请求回调
 */
public class AddressInfoSubmitHandler extends JsonResponseHandler {
    public final AddressInfoActivity activity;
    //mode=1时成功后提示并关闭页面，其他情况继续调用saveAddress
    public final int mode;

    public AddressInfoSubmitHandler(AddressInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The null check comes first, so a failure without a JSON body falls through to the toast,
        // which then shows the throwable's text instead of errmsg.
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AddressInfoActivity.getActivity(activity), LoginActivity.class));
        } else {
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
            if (mode == 1) {
                String msg = response.optString("msg");
                activity.showToast(msg);
                activity.finish();
            } else {
                // Any mode other than 1 leaves the screen open and hands off to saveAddress as the
                // next step.
                activity.saveAddress();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
