/*
 * Applies the server's reply to a save from the add-address screen. Both outcomes first dismiss
 * the loading indicator. A failure opens the login screen on errno 401 and otherwise shows a
 * message. A success with errno 0 shows the returned msg and closes the screen.
 */
package app.address.listener;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressAddActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AddressAddResponseHandler extends JsonResponseHandler {
    public final AddressAddActivity activity;

    public AddressAddResponseHandler(AddressAddActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // With no JSON body there is no errno to check, so the throwable's message is shown. With
        // no throwable either, the HTTP status is shown instead, for example "500"; a throwable
        // without a message shows "null".
        if (errorResponse == null) {
            activity.dismissLoading();
            activity.showToast(throwable != null ? String.valueOf(throwable.getMessage()) : String.valueOf(statusCode));
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // Only errno 401 triggers the login redirect. Any other code, including a missing one that
        // optInt reads as 0, falls to the errmsg toast.
        int errno = errorResponse.optInt("errno");
        if (errno == 401)
            activity.startActivity(new Intent(AddressAddActivity.getHostActivity(activity), LoginActivity.class));
        else {
            String errmsg = errorResponse.optString("errmsg");
            activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject errorResponse) {
        super.onSuccess(statusCode, headers, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // A reply without errno reads as 0 here, so it is treated as a successful save and the
        // screen is finished.
        int errno = errorResponse.optInt("errno");
        if (errno == 0) {
            String msg = errorResponse.optString("msg");
            activity.showToast(msg);

            activity.finish();
        } else {
            String msg = errorResponse.optString("msg");
            activity.showToast(msg);
        }
    }
}
