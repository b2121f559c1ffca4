/*
 * Sets up the process on start: stores itself in a static instance, initializes Realm, starts the
 * Alibc trade SDK asynchronously and registers itself for activity lifecycle callbacks. Of those
 * callbacks only onActivityResumed does work. On each resume it reads the clipboard's first item,
 * skips empty or already-handled text, records it in copiedText and sends a product search.
 * ProductLoadHandler receives the reply together with the resumed activity. The signed-in user and
 * the app config are shared state that screens read and replace through the getters and setters.
 */
package com.lanrotro.dzyp.application;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import io.realm.Realm;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.loopj.android.http.AsyncHttpClient;

import app.callback.ProductLoadHandler;
import app.callback.TradeInitCallback;

import app.model.AppConfig;
import app.model.UserInfo;
import app.request.RequestParamsBuilder;

/**
 * 应用入口：保存当前用户和应用配置；界面回到前台时查剪贴板里复制的文字
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate runs, so getInstance before then returns null.
     */
    public static MyApplication instance;

    /**
     * The signed-in member; an empty UserInfo(null) while signed out. getUserInfo, getAppData and
     * getSession all read this one value. (No getUser here: Context.getUser() already stands
     * under that name in the framework, so the screens read getUserInfo.)
     */
    public UserInfo userInfo = new UserInfo(null);
    /**
     * Starts as an empty AppConfig(null) and changes only through setConfig.
     */
    public AppConfig config = new AppConfig(null);
    /**
     * 已查过的剪贴板文字；从商品页回来时同一段文字不再查
     */
    public String copiedText = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK init and callback registration, so code those trigger can
        // already reach getInstance.
        instance = this;
        Realm.init(this);
        AlibcTradeSDK.asyncInit(this, new TradeInitCallback(this));
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * 剪贴板里有没查过的文字时，按关键字搜淘宝客商品（第 1 页），由 ProductLoadHandler 打开第一个商品
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Each step can yield null: no clipboard service, no primary clip, a clip with zero items,
        // or an item that carries no text.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (text == null || text.length() == 0 || text.toString().equals(copiedText)) {
            return;
        }
        // Recorded before the request is sent, so the same text is not searched again on the next
        // resume even if this search fails.
        copiedText = text.toString();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The search sends the whole copied text as keyword, sorted by general_index descending,
        // page 1 with a page_size of 20.
        params.put(copiedText, "keyword", 0);
        params.put("general_index", "order", 0);
        params.put("desc", "sort", 0);
        params.put("1", "page", 0);
        params.put("20", "page_size", 10000);
        // AsyncHttpClient with fixNoHttpResponseException off and ports 80 and 443; the timeout is
        // 60000 ms, that is 60 s.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // A null or empty token sends the search without an Authorization header.
        if (userInfo.getToken() != null && userInfo.getToken().length() > 0) {
            client.addHeader("Authorization", userInfo.getToken());
        }
        client.get("https://api.shop.example/v3/tbkproduct/search", params.build(), new ProductLoadHandler(this, activity));
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfo getAppData() {
        return userInfo;
    }

    public UserInfo getSession() {
        return userInfo;
    }

    /**
     * Replacing the object changes what all three getters return from now on; a screen that kept
     * the old reference still sees the old user.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
