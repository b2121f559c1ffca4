/*
 * Handles the JSON reply to an order-status request made from MainActivity and opens the screen
 * that matches the order's state. Both callbacks first log the body and close the loading dialog.
 * On failure, errno 401 sends the user to LoginActivity and any other errno shows errmsg as a
 * toast. On success with errno 0, result.data is wrapped in a model chosen by its stats value and
 * passed to the matching activity under the orderInfo key.
 */
package app.ui.handler;

import android.content.Intent;

import app.model.AlbbOrderFailInfo;
import app.model.AlbbOrderUnderwayInfo;
import app.model.OrderSnapshot;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlbbOrderStatusHandler extends JsonResponseHandler {
    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主 Activity
     */
    public AlbbOrderStatusHandler(MainActivity activity) {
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
            // With no body there is no errno or message to read, so the method ends silently; the
            // loading dialog has already been closed above.
            return;
        }

        // 401 重新登录
        if (response.optInt("errno") == 401) {
            // optInt yields 0 when errno is absent, so only an explicit 401 reaches the login
            // screen, and the return keeps the toast below from also showing.
            activity.startActivity(new Intent(MainActivity.getScreenActivity(activity), LoginActivity.class));
            return;
        }

        // 提示错误信息
        String message = response.optString("errmsg");
        // optString yields an empty string when errmsg is absent, so the toast may carry no text.
        activity.showToast(message);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // 调接口返回参数
        activity.logJson(response);

        // 关闭加载对话框
        activity.dismissLoading();

        // A body without errno reads as 0 here and takes the success path.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // optJSONObject gives null when result is missing or not an object, and instanceof
                // is false for null, so this returns with nothing opened and no message.
                if (!(result instanceof JSONObject)) {
                    return;
                }
                JSONObject data = result.optJSONObject("data");
                if (!(data instanceof JSONObject)) {
                    return;
                }
                // A missing stats reads as 0 and opens the wait-pay screen; any value other than
                // 0, 1 or 10 matches no case and opens nothing.
                switch (data.optInt("stats")) {

                    // 待付款
                    case 0:
                        OrderSnapshot info1 = new OrderSnapshot(data);
                        Intent intent1 = new Intent(MainActivity.getLaunchActivity(activity), AlbbOrderWaitPayInfoActivity.class);
                        // Every branch passes its model under orderInfo, so each of the three
                        // target activities receives the order under that same extra name.
                        intent1.putExtra("orderInfo", info1);
                        activity.startActivity(intent1);
                        break;

                    // 进行中
                    case 1:
                        AlbbOrderUnderwayInfo info2 = new AlbbOrderUnderwayInfo(data);
                        Intent intent2 = new Intent(MainActivity.getFrameActivity(activity), AlbbOrderUnderwayInfoActivity.class);
                        intent2.putExtra("orderInfo", info2);
                        activity.startActivity(intent2);
                        break;

                    // 已失败
                    case 10:
                        AlbbOrderFailInfo info3 = new AlbbOrderFailInfo(data);
                        Intent intent3 = new Intent(MainActivity.getWindowActivity(activity), AlbbOrderFailInfoActivity.class);
                        intent3.putExtra("orderInfo", info3);
                        activity.startActivity(intent3);
                        break;
                }
            } catch (Exception e) {
                // An exception from a model constructor or from startActivity is only printed; the
                // user sees neither a screen nor a toast.
                e.printStackTrace();
            }
        } else {
            // 提示错误信息
            String message = response.optString("msg");
            // On this path the error text is read from msg, whereas onFailure reads errmsg.
            activity.showToast(message);
        }
    }
}
