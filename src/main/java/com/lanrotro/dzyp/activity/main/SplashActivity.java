/*
 * Startup screen, shown full screen. loadData starts the config request, and the handler given
 * that request decides what happens next. The two re-login methods send either the stored
 * credentials or the stored third-party id, each with its own response handler. openMainActivity
 * ends the flow by starting the home screen and closing this one. The static accessors hand back
 * the same two inherited objects, the application and the preferences helper, so that classes
 * outside the activity can read them.
 */
package com.lanrotro.dzyp.activity.main;

import android.content.Intent;

import app.picture.AppPreferences;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.ui.handler.SplashConfigHandler;
import app.ui.handler.SplashUserInfoHandler;
import app.ui.handler.SplashUserInfoSaveHandler;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 启动页：加载 App 配置，已保存的账号重新登录，然后进入首页
 */
public class SplashActivity extends BaseActivity {

    /**
     * The three application accessors are interchangeable: each returns the same inherited field.
     */
    public static MyApplication getApp(SplashActivity activity) {
        return activity.application;
    }

    public static MyApplication getAppContext(SplashActivity activity) {
        return activity.application;
    }

    public static MyApplication getAppInstance(SplashActivity activity) {
        return activity.application;
    }

    /**
     * Every preferences accessor below returns the one dataHelper instance, whatever its name
     * says.
     */
    public static AppPreferences getUserPrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    public static AppPreferences getLoginPrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    public static AppPreferences getDevicePrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    public static AppPreferences getTokenPrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    public static AppPreferences getSessionPrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    public static AppPreferences getConfigPrefs(SplashActivity activity) {
        return activity.dataHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        loadConfig();
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * 加载 App 配置，结果由 SplashConfigHandler 决定下一步
     */
    public void loadConfig() {
        // Only a timestamp goes with the config request. Like the other requests here, the client
        // uses ports 80 and 443 and a 60000 ms (60 s) timeout.
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/common/config";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get(url, params.build(), new SplashConfigHandler(this));
    }

    /**
     * 用保存的手机号和密码重新登录
     */
    public void loginByPassword() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The device type is the fixed string "2". The mobile and password are read back from
        // stored preferences, not from any input on this screen.
        params.add(dataHelper.getRegistrationId(), "registration_id", 0);
        params.add("2", "device_type", 0);
        params.add(dataHelper.getAccount(), "mobile", 0);
        params.add(dataHelper.getPassword(), "password", 10000);
        String url = "https://api.shop.example/v3/member/login";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new SplashUserInfoHandler(this));
    }

    /**
     * 用保存的第三方账号（2 QQ，3 微信）重新登录
     */
    public void loginByOpenId() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(dataHelper.getRegistrationId(), "registration_id", 0);
        params.add("2", "device_type", 0);
        params.add(dataHelper.getOpenId(), "openid", 0);
        // The stored login type is sent as a string, so a stored 3 becomes "3". The response goes
        // to a different handler than the password login uses.
        params.add(String.valueOf(dataHelper.getLoginType()), "type", 10000);
        String url = "https://api.shop.example/v3/member/oauthlogin";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new SplashUserInfoSaveHandler(this));
    }

    public void openMainActivity() {
        // The launch extras (a push payload among them) go on to the home.
        startActivity(new Intent(activity, MainActivity.class).putExtras(getIntent()));
        // finish removes the splash screen from the back stack, so pressing Back on the home
        // screen does not return here.
        finish();
    }
}
