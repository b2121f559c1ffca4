/*
 * Handles the reply to a mobile-and-password login from LoginActivity. Both outcomes log the JSON
 * and hide loading. When errno is 0 and result.data is an object, the handler does four things: it
 * stores login type 1, the typed mobile and the typed password through the activity's presenter
 * accessors; it builds a UserInfo from data; it hands that UserInfo to the application object; and
 * it finishes with RESULT_OK. A nonzero errno shows msg.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.UserInfo;

import org.json.JSONObject;

public class LoginResponseHandler extends JsonResponseHandler {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
        // errorResponse is null when no JSON came back. A missing errno reads as 0 and suppresses
        // the toast.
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
            try {
                JSONObject result = response.optJSONObject("result");
                // optJSONObject returns null for a missing or non-object value, and instanceof is
                // false for null. A reply lacking result or result.data therefore leaves the
                // screen open with no message.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // The login type, mobile and password are stored before UserInfo is built.
                        // If the UserInfo constructor throws, these values are already saved.
                        LoginActivity.getPresenter(activity).setLoginType(1);
                        LoginActivity.getMobilePresenter(activity).setMobile(activity.edMobile.getText().toString());
                        LoginActivity.getPasswordPresenter(activity).setPassword(activity.edPassword.getText().toString());
                        UserInfo userInfo = new UserInfo(data);
                        LoginActivity.getUserApplication(activity).setUserInfo(userInfo);
                        Intent intent = new Intent();
                        // The caller receives RESULT_OK together with an Intent that carries no
                        // extras.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                // Any exception here is only printed. The activity stays open with no toast and
                // loading already hidden.
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
