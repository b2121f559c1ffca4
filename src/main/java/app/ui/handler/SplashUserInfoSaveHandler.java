/*
 * Handles the user-info reply during startup on the splash screen and ends every path by opening
 * the main screen. Success with errno 0 stores the parsed user on the app object; failure logs the
 * body and opens the main screen without storing anything.
 */
package app.ui.handler;

import app.model.UserInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.main.SplashActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SplashUserInfoSaveHandler extends JsonResponseHandler {
    /**
     * 启动页面 Activity
     */
    public final SplashActivity activity;

    /**
     * 构造函数
     *
     * @param activity 启动页面 Activity
     */
    public SplashUserInfoSaveHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // 关闭加载对话框
        activity.dismissLoading();

        // 调接口返回参数
        activity.logJson(response);

        activity.openMainActivity();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            try {
                // A parse failure skips storing the user info, but the main screen still opens. A
                // nonzero errno opens it signed out.
                JSONObject result = new JSONObject(response.optString("result"));
                // optString turns result and data into text that is parsed anew, so each may
                // arrive as a nested object or as a JSON string; an absent key gives an empty
                // string, which the JSONObject constructor rejects by throwing.
                JSONObject data = new JSONObject(result.optString("data"));
                UserInfo info = new UserInfo(data);
                // The user info is stored only after both levels parse and the model is built.
                SplashActivity.getAppInstance(activity).setUserInfo(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        activity.openMainActivity();
    }
}
