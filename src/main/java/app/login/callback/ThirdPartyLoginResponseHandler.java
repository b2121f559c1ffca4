/*
 * Completes the login that uses the openid held by LoginActivity's helper. On errno 0 with
 * result.data present, the handler builds a UserInfo and branches on its mobile. With 11 or more
 * characters, it stores login type 2, the helper's openid and that mobile with an empty password,
 * gives the user to the application object and finishes with RESULT_OK. Otherwise it starts
 * BindActivity with type "2", uid and jwt, leaving LoginActivity open.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.BindActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.UserInfo;

import org.json.JSONObject;

public class ThirdPartyLoginResponseHandler extends JsonResponseHandler {
    public final LoginActivity activity;

    public ThirdPartyLoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
        // errorResponse may be null, and a body missing errno reads as 0, so neither case shows a
        // toast.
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
                // optJSONObject yields null for a missing or non-object entry, so a reply without
                // result.data does nothing after hiding loading.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // For example, a 10-character mobile opens BindActivity, while an
                        // 11-character one completes the login here.
                        UserInfo userInfo = new UserInfo(data);
                        // Without a full mobile number the account still has to be bound
                        if (userInfo.getMobile().length() >= 11) {
                            LoginActivity.getQqTypePresenter(activity).setLoginType(2);
                            // This openid is the one ThirdPartyTokenListener stored on the same
                            // helper. The helper must therefore still hold it when this reply
                            // arrives.
                            LoginActivity.getQqOpenIdPresenter(activity).setOpenId(LoginActivity.getQqHelper(activity).getOpenId());
                            LoginActivity.getQqMobilePresenter(activity).setMobile(userInfo.getMobile());
                            LoginActivity.getQqPasswordPresenter(activity).setPassword("");
                            LoginActivity.getQqApplication(activity).setUserInfo(userInfo);
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.getActivity(activity), BindActivity.class);
                            // The type extra is the string "2", matching the login type stored on
                            // the success branch.
                            intent.putExtra("type", "2");
                            intent.putExtra("uid", userInfo.getUid());
                            intent.putExtra("jwt", userInfo.getJwt());
                            activity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions from UserInfo or the presenter calls are only printed, and the user
                // sees no message.
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
