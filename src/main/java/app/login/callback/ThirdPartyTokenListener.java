/*
 * Starts the share-SDK login chain for LoginActivity. A null result shows a failure toast. On ret
 * 0 with non-empty access_token, expires_in and openid, the listener stores the token, its expiry
 * string and the openid on the helper from getQqHelper, and then calls activity.getQqUserInfo. The
 * helper must hold these values before the user-info request, and ThirdPartyLoginResponseHandler
 * later reads the same openid. Errors show the SDK message, and a cancel does nothing.
 */
package app.login.callback;

import android.text.TextUtils;

import com.lanrotro.dzyp.activity.login.LoginActivity;

import sdk.share.ShareListener;
import sdk.share.ShareError;

import org.json.JSONObject;

public class ThirdPartyTokenListener implements ShareListener {
    public final LoginActivity activity;

    public ThirdPartyTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse instanceof JSONObject) {
            // A missing ret reads as 0 through optInt and proceeds as success.
            int errno = jsonResponse.optInt("ret");
            if (0 == errno) {
                try {
                    String accessToken = jsonResponse.optString("access_token");
                    String expiresIn = jsonResponse.optString("expires_in");
                    String openId = jsonResponse.optString("openid");
                    // TextUtils.isEmpty is true for null or zero length, so one missing field
                    // stops the chain silently with no toast.
                    if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                        // expires_in is kept as the raw string from the reply and is not parsed
                        // here.
                        LoginActivity.getQqHelper(activity).setAccessToken(accessToken, expiresIn);
                        LoginActivity.getQqHelper(activity).setOpenId(openId);
                        activity.getQqUserInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(ShareError error) {
        activity.showToast(error.errorMessage);
    }
}
