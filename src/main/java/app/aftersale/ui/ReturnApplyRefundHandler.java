/*
 * Handles the reply to a refund application sent from ReturnApplyActivity. On errno 0 it shows the
 * server's msg and closes the screen; any other errno shows msg and keeps the form open. A failure
 * with errno 401 opens the login screen, and other failures show errmsg, or the exception's
 * message when no body came back.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnApplyRefundHandler extends JsonResponseHandler {
    public final ReturnApplyActivity activity;

    public ReturnApplyRefundHandler(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        // Loading is dismissed before branching, so every successful reply ends the spinner.
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            String strMsg = response.optString("msg");
            activity.showToast(strMsg);
            // Finishing only on errno 0 means a rejected application leaves the user's input in
            // place.
            activity.finish();
        } else {
            String strMsg = response.optString("msg");
            activity.showToast(strMsg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The 401 path returns before any toast, so the login screen appears without a message.
        if (response != null && response.optInt("errno") == 401) {
            Intent intent = new Intent(ReturnApplyActivity.getRootActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        // The body's errmsg wins when a body exists; otherwise the throwable's message is used
        // when it has one.
        String strError = response != null ? response.optString("errmsg")
                : (throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "");
        activity.showToast(strError);
    }
}
