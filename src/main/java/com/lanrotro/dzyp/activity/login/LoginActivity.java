/*
 * Signs a user in by phone and password, or through QQ or WeChat. Every path ends in a POST to the
 * app's member API that also carries the stored registration id and a device type, with the reply
 * handed to a response handler built on this activity. QQ runs through qqHelper in steps that
 * report to listeners built on this activity. WeChat sends an auth request, receives the result
 * over EventBus, trades the code through WXEntryActivity, fetches the profile from WeChat and then
 * posts it. Other screens can send a mobile and password over EventBus to prefill the form.
 */
package com.lanrotro.dzyp.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.login.callback.LoginResponseHandler;
import app.login.callback.LoginTextWatcher;
import app.login.callback.ThirdPartyAuthResponseHandler;
import app.login.callback.ThirdPartyBindResponseHandler;
import app.login.callback.ThirdPartyLoginListener;
import app.login.callback.ThirdPartyLoginResponseHandler;
import app.login.callback.ThirdPartyProfileResponseHandler;
import app.login.callback.ThirdPartyTokenListener;
import app.login.callback.ThirdPartyUnionLoginListener;
import app.model.AccountProfile;
import app.model.QqUser;
import app.model.SimplePair;
import app.picture.AppPreferences;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;
import com.lanrotro.dzyp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.share.QqShareHelper;

/**
 * 登录：手机号和密码，或 QQ、微信。登录成功后 setResult(RESULT_OK) 并关闭。
 */
public class LoginActivity extends BaseActivity {
    public EditText edMobile;
    public EditText edPassword;
    public Button btnLogin;
    /**
     * 手机号和密码共用一个 watcher：手机号 11 位且密码至少 6 位时才能点登录
     */
    public TextWatcher textWatcher = new LoginTextWatcher(this);
    /**
     * Both SDK handles are null until initView creates them, and loginQq, loginWechat and the QQ
     * steps dereference them.
     */
    public QqShareHelper qqHelper;
    public IWXAPI wxApi;

    /**
     * Each of these static accessors returns one of dataHelper, application, activity or qqHelper;
     * all the AppPreferences ones hand back the same dataHelper object.
     */
    public static AppPreferences getPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getMobilePresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getPasswordPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static MyApplication getUserApplication(LoginActivity loginActivity) {
        return loginActivity.application;
    }

    public static AppPreferences getQqTypePresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getQqOpenIdPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getQqMobilePresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getQqPasswordPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static MyApplication getQqApplication(LoginActivity loginActivity) {
        return loginActivity.application;
    }

    public static QqShareHelper getQqHelper(LoginActivity loginActivity) {
        return loginActivity.qqHelper;
    }

    public static BaseActivity getActivity(LoginActivity loginActivity) {
        return loginActivity.activity;
    }

    public static AppPreferences getWechatTypePresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getWechatOpenIdPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getWechatMobilePresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    public static AppPreferences getWechatPasswordPresenter(LoginActivity loginActivity) {
        return loginActivity.dataHelper;
    }

    /**
     * This static overload takes a LoginActivity, so it sits beside Activity's own no-argument
     * getApplication() rather than replacing it.
     */
    public static MyApplication getApplication(LoginActivity loginActivity) {
        return loginActivity.application;
    }

    public static BaseActivity getWechatActivity(LoginActivity loginActivity) {
        return loginActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean usesEventBus() {
        // True because this class has two @Subscribe methods, and EventBus delivers events only to
        // an object while it is registered.
        return true;
    }

    @Override
    public void initView() {
        edMobile.addTextChangedListener(textWatcher);
        edPassword.addTextChangedListener(textWatcher);
        edPassword.setTypeface(Typeface.DEFAULT);

        // The same WeChat app id string is used for createWXAPI and registerApp; the third
        // createWXAPI argument turns on signature checking.
        qqHelper = QqShareHelper.createInstance("YOUR_QQ_APP_ID", activity, "com.lanrotro.dzyp.fileprovider");
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void loadData() {

    }

    /**
     * 注册、找回密码、绑定手机号成功后带回手机号和密码，填入输入框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AccountSuccessEvent(SimplePair account) {
        // ThreadMode.MAIN delivers the event on the UI thread, where setText must run; it
        // overwrites whatever was already typed.
        edMobile.setText(account.getFirst());
        edPassword.setText(account.getSecond());
    }

    /**
     * 手机号密码登录
     */
    public final void login() {
        // Every login request sends the stored registration id and device_type 2 ahead of the
        // account fields, and the password is the last parameter added.
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(dataHelper.getRegistrationId(), "registration_id", 0);
        params.add("2", "device_type", 0);
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add(edPassword.getText().toString(), "password", 10000);
        String url = "https://api.shop.example/v3/member/login";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new LoginResponseHandler(this));
    }

    /**
     * QQ 授权登录，拿到 token 后取 QQ 用户信息
     */
    public final void loginQq() {
        // The scope string all is passed to qqHelper.login, and the token result arrives in
        // ThirdPartyTokenListener, not as a return value.
        qqHelper.login(activity, "all", new ThirdPartyTokenListener(this));
    }

    public void getQqUserInfo() {
        qqHelper.getUserInfo(activity, new ThirdPartyLoginListener(this));
    }

    public void getQqUnionId(QqUser userInfo) {
        // The listener is given the QqUser along with this activity, because loginWithQq needs the
        // user and the union id together.
        qqHelper.getUnionId(activity, new ThirdPartyUnionLoginListener(this, userInfo));
    }

    /**
     * QQ 用户登录到服务器（type 2）
     */
    public void loginWithQq(QqUser userInfo, String unionid) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(dataHelper.getRegistrationId(), "registration_id", 0);
        params.add("2", "device_type", 0);
        // The openid is read from qqHelper, while nickname and avatar come from the QqUser.
        params.add(qqHelper.getOpenId(), "openid", 0);
        params.add(unionid, "unionid", 0);
        params.add(userInfo.getNickname(), "nickname", 0);
        params.add(userInfo.getFigureurlQq(), "avatar", 0);
        // Type 2 marks QQ here and in the extras BindActivity reads, and 3 marks WeChat; both post
        // to the same oauthlogin endpoint.
        params.add("2", "type", 10000);
        String url = "https://api.shop.example/v3/member/oauthlogin";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new ThirdPartyLoginResponseHandler(this));
    }

    /**
     * 微信授权登录；未安装微信时提示
     */
    public final void loginWechat() {
        // The install check returns before any loading state is shown, so the toast is the only
        // feedback.
        if (!wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // This state value must match the check in onWechatAuth, which ignores an auth response
        // with any other state.
        req.state = "login";
        wxApi.sendReq(req);
    }

    /**
     * 微信授权成功（state login）：用 code 换 access_token 和 openid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuth(SendAuth.Resp resp) {
        // Calling equals on the literal also turns a null state into a quiet return instead of a
        // NullPointerException.
        if (!"login".equals(resp.state)) {
            return;
        }
        showLoading();
        // resp.code is exchanged through WXEntryActivity, and the reply goes to
        // ThirdPartyAuthResponseHandler rather than back to this method.
        WXEntryActivity.requestAccessToken(resp.code, new ThirdPartyAuthResponseHandler(this));
    }

    /**
     * 用微信的 access_token 和 openid 取微信用户信息
     */
    public void getWechatUserInfo(String accessToken, String openId) {
        showLoading();
        // Unlike the requests to the app's own server, this one uses plain RequestParams and goes
        // to WeChat's user info API with only access_token and openid.
        RequestParams params = new RequestParams();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        String url = "https://api.weixin.qq.com/sns/userinfo";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get(url, params, new ThirdPartyProfileResponseHandler(this));
    }

    /**
     * 微信用户登录到服务器（type 3）
     */
    public void loginWithWechat(AccountProfile account) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(dataHelper.getRegistrationId(), "registration_id", 0);
        params.add("2", "device_type", 0);
        params.add(account.getOpenId(), "openid", 0);
        params.add(account.getUnionId(), "unionid", 0);
        params.add(account.getNickname(), "nickname", 0);
        params.add(account.getHeadImageUrl(), "avatar", 0);
        // The whole AccountProfile is passed on to the response handler together with this
        // activity.
        params.add("3", "type", 10000);
        String url = "https://api.shop.example/v3/member/oauthlogin";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new ThirdPartyBindResponseHandler(this, account));
    }

    public void onViewClicked(View view) {
        // One Intent variable serves the register and forget branches, and both screens are
        // started without waiting for a result.
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                intent = new Intent(activity, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget:
                intent = new Intent(activity, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.img_qq:
                loginQq();
                break;
            case R.id.img_wechat:
                loginWechat();
                break;
        }
    }
}
