/*
 * Handles the reply to ResetActivity's password reset submit. A 401 failure sends the user to
 * LoginActivity, and other failures toast "errmsg". A success with errno 0 toasts the message,
 * writes the new password into the activity's user info and finishes the activity.
 */
package app.login.callback;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.login.ResetActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ResetSubmitHandler extends JsonResponseHandler {

    public final ResetActivity activity;

    public ResetSubmitHandler(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (errorResponse == null) {
            // Substituting an empty object lets the code below run without null checks: errno
            // reads 0, so the flow skips the redirect and toasts an empty "errmsg".
            errorResponse = new JSONObject();
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            Intent intent = new Intent(ResetActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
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

        int errno = response.optInt("errno");
        if (errno == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            // The new password comes straight from edPassword, the field the reset button's rules
            // require to hold at least 6 characters.
            ResetActivity.getUserInfo(activity).setPassword(activity.edPassword.getText().toString());
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
