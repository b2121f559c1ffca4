/*
 * Entry screen that the WeChat SDK starts. On create and on each new intent, the intent goes to
 * IWXAPI.handleIntent, which calls back onReq or onResp. Both callbacks finish the screen.
 * requestAccessToken is a static helper that sends a GET to WeChat's oauth2 endpoint and leaves
 * the reply to the caller's handler.
 */
package com.lanrotro.dzyp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import model.ValueHolder;

/**
 * 微信回调：授权成功的 SendAuth.Resp（code、state）交给发起授权的界面（state login 登录、bind 绑定），
 * 取消或拒绝只关闭；分享的 SendMessageToWX.Resp 以 ValueHolder（value 为 errCode）交给分享的界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument true asks the SDK to check the signature of the calling app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the one the
        // screen started with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    /**
     * 用微信授权回来的 code 换 access_token 和 openid
     */
    public static void requestAccessToken(String code, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get("https://api.weixin.qq.com/sns/oauth2/access_token", params, handler);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The whole Resp object is posted, so subscribers read code and state from it; subscribers
        // are matched by the event's type.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(resp);
        } else if (resp instanceof SendMessageToWX.Resp) {
            ValueHolder result = new ValueHolder();
            // A share result is posted whatever its errCode; any other response type posts
            // nothing.
            result.value = resp.errCode;
            EventBus.getDefault().post(result);
        }
        // Runs after every response, so this screen never stays open.
        finish();
    }
}
