/*
 * Handles the reply to the bind submission from BindActivity. Both outcomes log the JSON and hide
 * loading. When errno is 0, the mobile and password typed on screen are posted on the default
 * EventBus as a SimplePair, with mobile first and password second, and the activity finishes. Any
 * other errno shows msg and keeps the screen open.
 */
package app.login.callback;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.BindActivity;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import app.model.SimplePair;

import org.json.JSONObject;

public class BindSubmitResponseHandler extends JsonResponseHandler {
    public final BindActivity activity;

    public BindSubmitResponseHandler(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
        // Failure bodies carry their text under errmsg. Success-path replies read msg instead.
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
            SimplePair labelPair = new SimplePair();
            labelPair.setFirst(activity.edMobile.getText().toString());
            labelPair.setSecond(activity.edPassword.getText().toString());
            // Subscribers to SimplePair on the default bus receive the typed credentials. The pair
            // is built from the live EditText contents at this moment.
            EventBus.getDefault().post(labelPair);
            activity.finish();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
