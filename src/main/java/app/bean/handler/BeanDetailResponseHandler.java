/*
 * Handles the member info reply for BeanActivity and then starts the detail list load. On success
 * with errno 0, result.data becomes the app's stored UserInfo. In every onSuccess outcome the
 * balance view is then refilled from the stored UserInfo and loadTurnovers is called with the
 * constructor's type. A 401 failure opens LoginActivity; other failures show a toast and load no
 * turnovers.
 */
package app.bean.handler;

import android.content.Intent;

import app.model.UserInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 会员信息的响应句柄，完成后加载积分明细
 */
public class BeanDetailResponseHandler extends JsonResponseHandler {
    public final BeanActivity activity;
    /**
     * Load mode, handed unchanged to loadTurnovers.
     */
    public final int type;

    public BeanDetailResponseHandler(BeanActivity _activity, int _type) {
        activity = _activity;
        type = _type;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
        super.onFailure(statusCode, headers, t, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        int status = response != null ? response.optInt("errno") : 0;
        if (status == 401) {
            Intent intent = new Intent(BeanActivity.getHostContext(this.activity), LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            // Without a body, the throwable's string form is shown in place of errmsg.
            String message = response != null ? response.optString("errmsg") : String.valueOf(t);
            this.activity.showToast(message);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        UserInfo userInfo = new UserInfo(data);
                        BeanActivity.getAppInstance(this.activity).setUserInfo(userInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno is reported from the msg field.
            String message = response.optString("msg");
            this.activity.showToast(message);
        }

        // This also runs when errno is non-zero or parsing failed, and in that case the balance
        // shows the UserInfo stored earlier.
        BeanActivity.getBalanceView(this.activity).setText(BeanActivity.getApp(this.activity).getUserInfo().getBalance());

        this.activity.loadTurnovers(type);
    }
}
