/*
 * Handles the reply to submitting an edited return: on errno 0 it shows the server's "msg" and
 * closes the edit screen, and otherwise it shows "msg" and leaves the screen open. onFailure hides
 * loading, then opens the login screen for errno 401 or shows "errmsg".
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnSubmitHandler
    extends JsonResponseHandler {

    public final ReturnApplyEditActivity activity;

    public ReturnSubmitHandler(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a JSON body only closes the loading indicator, with no toast and no
        // log.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errerNo = errorResponse.optInt("errno");
        if (errerNo == 401) {
            activity.startActivity(
                new Intent(ReturnApplyEditActivity.getThisActivity(activity), LoginActivity.class));
        } else {
            String errorMsg = errorResponse.optString("errmsg");
            activity.showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            // Success still shows the server's "msg" text, followed by finish() closing the
            // screen; the else branch shows the same field but keeps the screen open.
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
            activity.finish();
        } else {
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
        }
    }
}
