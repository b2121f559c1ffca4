/*
 * Loads the member profile for MyInfoActivity. On errno 0 it copies avatar and nickname from
 * result.data into the application's user info, loads the avatar into ivAvatar and fills
 * tvNickname. Loading is dismissed on every path. A failure opens the login screen on errno 401
 * and otherwise toasts a message.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import app.picture.GlideUtils;

public class MyInfoLoadHandler extends JsonResponseHandler {
    public final MyInfoActivity activity;

    public MyInfoLoadHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            try {
                JSONObject jsonResult = response.optJSONObject("result");
                if (jsonResult instanceof JSONObject) {
                    JSONObject jsonData = jsonResult.optJSONObject("data");
                    if (jsonData instanceof JSONObject) {
                        // optString returns an empty string for a missing key, so an absent avatar
                        // or nickname still stores an empty value.
                        MyInfoActivity.getMyApplication(activity).getUserInfo().setAvatar(jsonData.optString("avatar"));
                        MyInfoActivity.getApplicationInstance(activity).getUserInfo().setNickname(jsonData.optString("nickname"));
                        GlideUtils.loadImageCenterCrop(MyInfoActivity.getHostActivity(activity), MyInfoActivity.getAppRef(activity).getUserInfo().getAvatar(), activity.ivAvatar);
                        // An empty nickname shows a prompt text instead of a blank label.
                        if (MyInfoActivity.getApp(activity).getUserInfo().getNickname().length() == 0) {
                            activity.tvNickname.setText("请设置个人昵称");
                        } else {
                            activity.tvNickname.setText(MyInfoActivity.getAppContext(activity).getUserInfo().getNickname());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // Unlike the other failure handlers, a failure without a JSON body still gets a toast,
        // built from the throwable's string form. String.valueOf yields "null" if throwable is
        // null.
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            // 如果未登录就跳转到登录界面
            activity.startActivity(new Intent(MyInfoActivity.getActivityInstance(activity), LoginActivity.class));
            return;
        }

        String msg = errorResponse != null ? errorResponse.optString("errmsg") : String.valueOf(throwable);
        activity.showToast(msg);
    }
}
