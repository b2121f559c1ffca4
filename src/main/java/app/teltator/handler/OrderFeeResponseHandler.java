/*
 * Handles the shipping fee reply on the order screen. On errno 0 it stores result.real_fee as text
 * on the activity and triggers a total refresh so the order total includes the fee. Other errno
 * values show msg. Failed requests open LoginActivity for errno 401, and otherwise show errmsg or
 * the throwable's text.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class OrderFeeResponseHandler extends JsonResponseHandler {
    public final OrderActivity activity;

    public OrderFeeResponseHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
        super.onFailure(statusCode, headers, throwable, json);
        // 失败，打印错误日志
        activity.logJson(json);
        // 隐藏进度条
        activity.dismissLoading();
        // 状态码为401，跳转到登录，否则弹提示
        if (json != null && json.optInt("errno") == 401) {
            // 如果未登录，跳转到登录
            activity.startActivity(new Intent(OrderActivity.getAddressContext(activity), LoginActivity.class));
        } else {
            // 否则弹出提示
            String err = json != null ? json.optString("errmsg") : String.valueOf(throwable);
            // Without a JSON body the toast shows String.valueOf(throwable), which is the
            // exception's toString, or the text null when no throwable was passed.
            activity.showToast(err);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        super.onSuccess(statusCode, headers, json);
        activity.logJson(json);
        // 隐藏进度条
        activity.dismissLoading();
        if (json.optInt("errno") == 0) {
            try {
                // 成功 且没有错误
                JSONObject result = json.optJSONObject("result");
                if (result instanceof JSONObject) {
                    // The fee is kept as a string, and a missing real_fee stores an empty string.
                    // The total is recomputed immediately after, so the displayed total follows
                    // the stored fee.
                    OrderActivity.setFee(activity, result.optString("real_fee"));
                    // 重新计算总金额
                    OrderActivity.triggerTotalRefresh(activity);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        } else {
            String msg = json.optString("msg");
            activity.showToast(msg);
        }
    }
}
