/*
 * Handles the JSON reply to a product lookup made from MainActivity and opens AlbbInfoActivity for
 * the first product in result.data, passed as a Product under productInfo. Both callbacks log the
 * body and close the loading dialog first. Failure sends errno 401 to LoginActivity and shows
 * errmsg otherwise; a nonzero errno on success shows msg.
 */
package app.ui.handler;

import android.content.Intent;

import app.model.Product;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbProductHandler extends JsonResponseHandler {
    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主 Activity
     */
    public AlbbProductHandler(MainActivity activity) {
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
            return;
        }

        // 401 重新登录
        if (response.optInt("errno") == 401) {
            // Only an explicit 401 goes to login; the return keeps the toast from also showing.
            activity.startActivity(new Intent(MainActivity.getBoundActivity(activity), LoginActivity.class));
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

        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (!(result instanceof JSONObject)) {
                    return;
                }
                // data must be an array here; an object or a missing value gives null and returns
                // without opening anything.
                JSONArray data = result.optJSONArray("data");
                if (!(data instanceof JSONArray)) {
                    return;
                }
                // Only index 0 is used: a list of three products opens the first and ignores the
                // other two, and an empty list opens nothing and shows no message.
                if (data.length() > 0) {
                    JSONObject object = data.optJSONObject(0);
                    // If the first entry is not an object the method stops instead of trying the
                    // next entry.
                    if (!(object instanceof JSONObject)) {
                        return;
                    }
                    Product info = new Product(object);
                    Intent intent = new Intent(MainActivity.getDisplayActivity(activity), AlbbInfoActivity.class);
                    // NavigationAction also sends a Product to AlbbInfoActivity under productInfo,
                    // so both paths share this key.
                    intent.putExtra("productInfo", info);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Parse or launch errors are only printed, with no message to the user.
                e.printStackTrace();
            }
        } else {
            // 提示错误信息
            String message = response.optString("msg");
            activity.showToast(message);
        }
    }
}
