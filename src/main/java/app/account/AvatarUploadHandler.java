/*
 * Handles the avatar-upload reply for MyInfoActivity. On errno 0 it reads result.data.file and
 * records it as the member's avatar through updateMemberInfoFrom. Otherwise it toasts msg. Loading
 * is dismissed on every path, and a failure body with errno 401 opens the login screen.
 */
package app.account;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AvatarUploadHandler extends JsonResponseHandler {
    public final MyInfoActivity activity;

    public AvatarUploadHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        if (response.optInt("errno") == 0) {
            // 上传成功
            try {
                JSONObject jsonResult = response.optJSONObject("result");
                // A missing result or data object fails the instanceof check and leaves the avatar
                // unchanged with no message.
                if (jsonResult instanceof JSONObject) {
                    JSONObject jsonData = jsonResult.optJSONObject("data");
                    if (jsonData instanceof JSONObject) {
                        // optString returns an empty string when file is absent, and that empty
                        // value is still passed on as the avatar.
                        String avatar = jsonData.optString("file");
                        MyInfoActivity.updateMemberInfoFrom(activity, "avatar", avatar);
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
        // Without a JSON body only the loading state is cleared, and no toast is shown.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        if (errorResponse.optInt("errno") == 401) {
            // 如果未登录就跳转到登录界面
            activity.startActivity(new Intent(MyInfoActivity.getActivityContext(activity), LoginActivity.class));
            return;
        }

        String msg = errorResponse.optString("errmsg");
        activity.showToast(msg);
    }
}
