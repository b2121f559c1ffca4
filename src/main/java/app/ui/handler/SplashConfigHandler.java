/*
 * Handles the app-config reply on the splash screen and then chooses how startup continues. On
 * success with errno 0, result.data is wrapped in an AppConfig and stored on the app object, then
 * the saved credentials decide between password login, open-id login or opening the main screen
 * directly. Failure and a nonzero errno only show errmsg, and neither path continues startup here.
 */
package app.ui.handler;

import app.model.AppConfig;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.main.SplashActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SplashConfigHandler extends JsonResponseHandler {
    /**
     * 启动页面 Activity
     */
    public final SplashActivity activity;

    /**
     * 构造函数
     *
     * @param activity 启动页面 Activity
     */
    public SplashConfigHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // 关闭加载对话框
        activity.dismissLoading();

        // 调接口返回参数
        activity.logJson(response);

        // 无响应内容
        if (response == null) {
            // With no body there is nothing to show, so the method ends after closing the dialog.
            return;
        }

        // 提示错误信息
        if (response.optInt("errno") != 0) {
            String message = response.optString("errmsg");
            activity.showToast(message);
        }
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
                JSONObject result = response.optJSONObject("result");
                // A missing result skips storing the config but startup still continues below;
                // data itself is not checked, so AppConfig receives null when data is absent.
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    AppConfig config = new AppConfig(data);
                    SplashActivity.getApp(activity).setConfig(config);
                }
            } catch (Exception e) {
                // A config parse error is printed and startup still proceeds to the login choice.
                e.printStackTrace();
            }

            // 登录条件判断
            if (SplashActivity.getUserPrefs(activity).getAccount().length() > 0 && SplashActivity.getLoginPrefs(activity).getPassword().length() > 0) {
                activity.loginByPassword();
            } else if (SplashActivity.getDevicePrefs(activity).getLoginType() > 1 && SplashActivity.getTokenPrefs(activity).getOpenId().length() > 0) {
                activity.loginByOpenId();
            } else {
                activity.openMainActivity();
            }
        } else {
            // 提示错误信息
            String message = response.optString("errmsg");
            activity.showToast(message);
        }
    }
}
