/*
 * Handles the reply to the registration submit. Both callbacks log the body and dismiss loading
 * first. On errno 0, the entered mobile and password are broadcast as a SimplePair and the
 * activity finishes; otherwise the server message is toasted.
 */
package app.login.callback;

import app.model.SimplePair;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.RegisterActivity;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class RegisterSubmitHandler extends JsonResponseHandler {

    public final RegisterActivity activity;

    public RegisterSubmitHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // A null body counts as errno 0, so the errorResponse use below is reached only when a
        // body exists; a body with errno 0 shows nothing.
        int errno = errorResponse == null ? 0 : errorResponse.optInt("errno");
        if (errno != 0) {
            String errmsg = errorResponse.optString("errmsg");
            activity.showToast(errmsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        int errno = response.optInt("errno");
        if (errno == 0) {
            // When errno is 0, the mobile goes in as first and the password as second. The pair is
            // posted on the EventBus before finish closes the activity whose fields are read here.
            SimplePair namePair = new SimplePair();
            namePair.setFirst(activity.edMobile.getText().toString());
            namePair.setSecond(activity.edPassword.getText().toString());
            EventBus.getDefault().post(namePair);
            activity.finish();
        } else {
            // Success replies carry their text under "msg", while failure bodies use "errmsg".
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
