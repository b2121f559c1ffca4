/*
 * Receives the unionid lookup for the QqUser given at construction and passes both to
 * activity.loginWithQq. A null result shows a failure toast. A nonzero ret or a cancel does
 * nothing, and an error shows the SDK's message.
 */
package app.login.callback;

import com.lanrotro.dzyp.activity.login.LoginActivity;

import sdk.share.ShareListener;
import sdk.share.ShareError;

import app.model.QqUser;

import org.json.JSONObject;

public class ThirdPartyUnionLoginListener implements ShareListener {
    public final LoginActivity activity;
    public final QqUser userInfo;

    public ThirdPartyUnionLoginListener(LoginActivity activity, QqUser userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            activity.showToast("登录失败");
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;

        if (jsonResponse instanceof JSONObject) {
            // optInt returns 0 when ret is absent, so such a reply continues to the login.
            int errno = jsonResponse.optInt("ret");
            if (0 == errno) {
                // A missing unionid key reaches loginWithQq as an empty string from optString.
                String unionid = jsonResponse.optString("unionid");
                activity.loginWithQq(userInfo, unionid);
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
