/*
 * Handles the reply to the payment request and passes its result object to the selected channel.
 * Channel 0 starts AlipayPayRunnable on a new thread. Channel 1 fills a WeChat PayReq from the
 * reply's fields and sends it through the activity's WeChat API. Other channel values do nothing
 * here. Failures follow the other order handlers: errno 401 opens LoginActivity, and anything else
 * shows errmsg or the throwable's text.
 */
package app.teltator.handler;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class OrderPayResponseHandler extends JsonResponseHandler {
    public final OrderActivity activity;

    public OrderPayResponseHandler(OrderActivity activity) {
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
            activity.startActivity(new Intent(OrderActivity.getActivity(activity), LoginActivity.class));
        } else {
            // 否则弹出提示
            String err = json != null ? json.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(err);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        super.onSuccess(statusCode, headers, json);
        activity.logJson(json);
        // 停止进度条
        activity.dismissLoading();
        if (json.optInt("errno") == 0) {
            try {
                // 成功 且没有错误
                JSONObject result = json.optJSONObject("result");
                if (result instanceof JSONObject) {
                    // The channel is read from the activity when the reply arrives, so the
                    // selection at that moment decides which SDK gets the result.
                    if (OrderActivity.getPayChannel(activity) == 0) {
                        // 支付宝支付，在子线程中调起
                        Runnable payRunnable = new AlipayPayRunnable(this, result);
                        // A separate thread is needed because payV2 blocks until the user
                        // finishes. The outcome returns through the activity's handler rather than
                        // through this object.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (OrderActivity.getPayChannel(activity) == 1) {
                        // 微信支付
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        // Each PayReq field comes from the matching lowercase key of result, and a
                        // missing key becomes an empty string instead of failing here.
                        request.partnerId = result.optString("partnerid");
                        request.prepayId = result.optString("prepayid");
                        request.nonceStr = result.optString("noncestr");
                        request.timeStamp = result.optString("timestamp");
                        request.packageValue = result.optString("package");
                        request.sign = result.optString("sign");
                        OrderActivity.getWxApi(activity).sendReq(request);
                    }
                }
            } catch (Exception err) {
                // Any exception while building or sending the request is printed and swallowed,
                // with no toast shown.
                err.printStackTrace();
            }
        } else {
            String msg = json.optString("msg");
            activity.showToast(msg);
        }
    }

}
