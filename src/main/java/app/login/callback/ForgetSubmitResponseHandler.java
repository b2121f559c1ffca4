/*
 * Handles the reply to the password-reset submission from ForgetActivity. Both outcomes log the
 * JSON and hide loading. On errno 0, the mobile and new password typed on screen are posted on the
 * default EventBus as a SimplePair, with mobile first and password second, and the activity
 * finishes. A nonzero errno shows msg and leaves the screen open.
 */
package app.login.callback;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.ForgetActivity;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import app.model.SimplePair;

import org.json.JSONObject;

public class ForgetSubmitResponseHandler extends JsonResponseHandler {
    public final ForgetActivity activity;

    public ForgetSubmitResponseHandler(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
        // Failure bodies are read for errmsg, while the success path reads msg.
        if (errorResponse != null && errorResponse.optInt("errno") != 0) {
            String msg = errorResponse.optString("errmsg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.hideLoading();
        if (response.optInt("errno") == 0) {
            SimplePair namePair = new SimplePair();
            namePair.setFirst(activity.edMobile.getText().toString());
            namePair.setSecond(activity.edPassword.getText().toString());
            // Any subscriber to SimplePair on the default bus gets the mobile and the password
            // from edPassword, not edPasswordAgain.
            EventBus.getDefault().post(namePair);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
