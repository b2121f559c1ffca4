// Stand-in for the QQ SDK's share and sign-in helper: QQ is not on hand, so every request answers
// as a user who cancelled, unless a test has set a signed-in reply with setTestResponse.
package sdk.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class QqShareHelper {
    // Reply a test wants every request answered with; null answers as a cancelling user.
    private static JSONObject testResponse;

    public String accessToken;
    public String expiresIn;
    public String openId;

    public static QqShareHelper createInstance(String appId, Context context, String authority) {
        return new QqShareHelper();
    }

    /**
     * For tests: answer requests with this reply (the JSON the listeners read), or null to cancel.
     */
    public static void setTestResponse(JSONObject response) {
        testResponse = response;
    }

    public static void handleResultData(int requestCode, int resultCode, Intent data, ShareListener listener) {
        answer(listener);
    }

    public void shareToQq(Activity activity, Bundle params, ShareListener listener) {
        answer(listener);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Sign-in request: the listener gets the token reply (access_token, expires_in, openid).
     */
    public void login(Activity activity, String scope, ShareListener listener) {
        answer(listener);
    }

    /**
     * The signed-in user's profile (nickname, figureurl_qq...).
     */
    public void getUserInfo(Context context, ShareListener listener) {
        answer(listener);
    }

    /**
     * The signed-in user's unionid.
     */
    public void getUnionId(Context context, ShareListener listener) {
        answer(listener);
    }

    public void logout(Context context) {
        accessToken = null;
        expiresIn = null;
        openId = null;
    }

    private static void answer(ShareListener listener) {
        if (testResponse != null) {
            listener.onComplete(testResponse);
        } else {
            listener.onCancel();
        }
    }
}
