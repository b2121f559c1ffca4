/*
 * Handles the reply to a cancel-refund request on ReturnInfoActivity. Every outcome hides the
 * loading indicator. A successful errno 0 reply toasts the server message and closes the screen
 * with finish, and any other errno only toasts. On failure, an error body with errno 401 opens the
 * login screen instead.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnInfoCancelHandler extends JsonResponseHandler {
    public final ReturnInfoActivity activity;

    public ReturnInfoCancelHandler(ReturnInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body the toast shows String.valueOf(throwable): the throwable's toString,
        // or "null" when none was passed.
        if (errorResponse == null) {
            activity.dismissLoading();
            activity.showToast(String.valueOf(throwable));
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errno = errorResponse.optInt("errno");
        // 401: not logged in, go to the login screen
        if (errno == 401) {
            Intent intent = new Intent(ReturnInfoActivity.getThisActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            // Only a successful cancel closes the screen; other errno values leave it open after
            // the toast.
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
