/*
 * Handles the payment-channel reply on the order screen by showing the Alipay, WeChat and balance
 * rows whose names match the returned channels. onSuccess then calls loadAddresses in every case,
 * so channels are handled before the address request starts. Failed requests go to LoginActivity
 * on errno 401 and otherwise show errmsg, and they start no address request.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.PaymentChannel;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderPayMethodsResponseHandler extends JsonResponseHandler {
    public final OrderActivity activity;

    public OrderPayMethodsResponseHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        super.onSuccess(statusCode, headers, json);
        activity.logJson(json);
        // 隐藏进度条
        activity.dismissLoading();
        // This code only makes payment rows visible and never hides them, so a channel missing
        // from the reply keeps the visibility its layout already had.
        if (json.optInt("errno") == 0) {
            try {
                // 成功 且没有错误
                JSONObject result = json.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray channels = result.optJSONArray("data");
                    if (channels instanceof JSONArray) {
                        for (int i = 0; i < channels.length(); i++) {
                            // 逐一解析支付方式
                            JSONObject channelJson = channels.optJSONObject(i);
                            if (channelJson instanceof JSONObject) {
                                PaymentChannel channel = new PaymentChannel(channelJson);
                                // Matching is by substring of the channel name. A name containing
                                // 支付宝 shows the Alipay row and marks it selected, making Alipay
                                // the preselected option when offered. The three checks are
                                // separate ifs, so one name can match several.
                                if (channel.getName().contains("支付宝")) {
                                    // 显示支付宝支付，并默认选中
                                    activity.layoutAlipay.setVisibility(View.VISIBLE);
                                    activity.ivAlipaySelect.setSelected(true);
                                }
                                if (channel.getName().contains("微信")) {
                                    // 显示微信支付
                                    activity.layoutWxpay.setVisibility(View.VISIBLE);
                                }
                                if (channel.getName().contains("余额")) {
                                    // 显示余额支付
                                    activity.layoutBalance.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            } catch (Exception err) {
                // A parsing error is printed and swallowed, and the address load below still runs.
                err.printStackTrace();
            }
        } else {
            String msg = json.optString("msg");
            // A nonzero errno shows msg but still falls through to loadAddresses.
            activity.showToast(msg);
        }
        // 加载收货地址
        activity.loadAddresses();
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
            activity.startActivity(new Intent(OrderActivity.getPayContext(activity), LoginActivity.class));
        } else {
            // 否则弹出提示
            String err = json != null ? json.optString("errmsg") : "";
            // With no JSON body the toast text is empty, and the failure path does not go on to
            // load addresses.
            activity.showToast(err);
        }
    }
}
