/*
 * Completes a third-party login for LoginActivity using the AccountProfile given at construction.
 * On errno 0 with an object at result.data, the handler builds a UserInfo and branches on the
 * length of its mobile. With 11 or more characters, it stores login type 3, the profile's openid
 * and that mobile with an empty password, gives the user to the application object and finishes
 * with RESULT_OK. Otherwise it starts BindActivity with type "3", uid and jwt, and LoginActivity
 * stays open underneath.
 */
package app.login.callback;

import android.app.Activity;
import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.BindActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.AccountProfile;
import app.model.UserInfo;

import org.json.JSONObject;

public class ThirdPartyBindResponseHandler extends JsonResponseHandler {
    public final LoginActivity activity;
    public final AccountProfile profile;

    public ThirdPartyBindResponseHandler(LoginActivity activity, AccountProfile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.hideLoading();
        // A null body or a missing errno gives no toast, because optInt then yields 0.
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
                // optJSONObject returns null for absent or non-object values, so a reply without
                // result.data ends here silently.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        // For example, an 11-character mobile takes the finish branch, while an
                        // empty mobile opens BindActivity.
                        UserInfo userInfo = new UserInfo(data);
                        // Without a full mobile number the account still has to be bound
                        if (userInfo.getMobile().length() >= 11) {
                            LoginActivity.getWechatTypePresenter(activity).setLoginType(3);
                            LoginActivity.getWechatOpenIdPresenter(activity).setOpenId(profile.getOpenId());
                            LoginActivity.getWechatMobilePresenter(activity).setMobile(userInfo.getMobile());
                            // No password is typed on this path, so an empty one is stored
                            // alongside the openid.
                            LoginActivity.getWechatPasswordPresenter(activity).setPassword("");
                            LoginActivity.getApplication(activity).setUserInfo(userInfo);
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.getWechatActivity(activity), BindActivity.class);
                            // The type extra is passed as the string "3", matching the login type
                            // stored on the other branch.
                            intent.putExtra("type", "3");
                            intent.putExtra("uid", userInfo.getUid());
                            intent.putExtra("jwt", userInfo.getJwt());
                            activity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                // A throwing UserInfo constructor or presenter call is only printed, so the screen
                // stays open with no message.
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
