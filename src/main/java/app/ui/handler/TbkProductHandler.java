/*
 * Handles the JSON reply to a product lookup made from MainActivity and opens TbkInfoActivity for
 * the first product in result.data, passed as a ProductInfo under productInfo. Both callbacks log
 * the body and close the loading dialog first. Failure sends errno 401 to LoginActivity and shows
 * errmsg otherwise; a nonzero errno on success shows msg.
 */
package app.ui.handler;

import android.content.Intent;

import app.model.ProductInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbkProductHandler extends JsonResponseHandler {
    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主 Activity
     */
    public TbkProductHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // 无响应内容
        if (response == null) {
            // With no body there is no errno or message to read, so nothing more is shown.
            return;
        }

        // 401 重新登录
        if (response.optInt("errno") == 401) {
            // Only an explicit 401 goes to login; the return skips the toast.
            activity.startActivity(new Intent(MainActivity.getSessionActivity(activity), LoginActivity.class));
            return;
        }

        // 提示错误信息
        String message = response.optString("errmsg");
        activity.showToast(message);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // A body without errno reads as 0 and is treated as success.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (!(result instanceof JSONObject)) {
                    return;
                }
                // data must be an array; an object or a missing value gives null and ends
                // silently.
                JSONArray data = result.optJSONArray("data");
                if (!(data instanceof JSONArray)) {
                    return;
                }
                // An empty array opens nothing and shows no message; with several products only
                // index 0 is used.
                if (data.length() > 0) {
                    JSONObject object = data.optJSONObject(0);
                    // If the first entry is not an object the method stops rather than trying the
                    // next one.
                    if (!(object instanceof JSONObject)) {
                        return;
                    }
                    ProductInfo info = new ProductInfo(object);
                    Intent intent = new Intent(MainActivity.getClientActivity(activity), TbkInfoActivity.class);
                    intent.putExtra("productInfo", info);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Errors from ProductInfo or from the launch are only printed, with no message to
                // the user.
                e.printStackTrace();
            }
        } else {
            // 提示错误信息
            String message = response.optString("msg");
            // On this path the error text comes from msg, whereas onFailure reads errmsg.
            activity.showToast(message);
        }
    }
}
