package app.ui.handler;

import app.model.UserInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.main.SplashActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * On errno 0 it stores the user info, sets login state 1 and clears the invite code, then opens
 * the main screen.
 */
public class SplashUserInfoHandler extends JsonResponseHandler {
    /**
     * 启动页面 Activity
     */
    public final SplashActivity activity;

    /**
     * 构造函数
     *
     * @param activity 启动页面 Activity
     */
    public SplashUserInfoHandler(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Any HTTP failure still opens the main screen, so startup does not stop here.
     */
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

        // 保存用户信息
        if (response.optInt("errno") == 0) {
            try {
                // result and data are parsed again from their string form. If either fails, the
                // later steps are skipped, but the main screen still opens. A nonzero errno opens
                // it signed out.
                JSONObject result = new JSONObject(response.optString("result"));
                JSONObject data = new JSONObject(result.optString("data"));
                UserInfo info = new UserInfo(data);
                SplashActivity.getAppContext(activity).setUserInfo(info);
                SplashActivity.getSessionPrefs(activity).setLoginState(1);
                SplashActivity.getConfigPrefs(activity).setInviteCode("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        activity.openMainActivity();
    }
}
