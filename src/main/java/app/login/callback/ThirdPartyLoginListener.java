/*
 * Receives the share SDK's user-info result for LoginActivity. A null result shows a failure
 * toast. A JSON object with ret 0 becomes a QqUser passed to activity.getQqUnionId, the next step
 * of the chain. A nonzero ret or a cancel does nothing, and an error shows the SDK's message.
 */
package app.login.callback;

import com.lanrotro.dzyp.activity.login.LoginActivity;

import sdk.share.ShareListener;
import sdk.share.ShareError;

import app.model.QqUser;

import org.json.JSONObject;

public class ThirdPartyLoginListener implements ShareListener {
    public final LoginActivity activity;

    public ThirdPartyLoginListener(LoginActivity activity) {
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
            // optInt returns 0 when ret is missing, so such a reply is treated as success.
            int errno = jsonResponse.optInt("ret");
            if (0 == errno) {
                QqUser userInfo = new QqUser(jsonResponse);
                activity.getQqUnionId(userInfo);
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
