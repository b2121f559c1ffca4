package com.lanrotro.dzyp.application;

import android.app.Application;

import io.realm.Realm;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;

import app.callback.TradeInitCallback;

import app.model.AppConfig;
import app.model.UserInfo;

/**
 * 应用入口：保存当前用户和应用配置
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    /**
     * The signed-in member; an empty UserInfo(null) while signed out. getUserInfo, getAppData and
     * getSession all read this one value. (No getUser here: Context.getUser() already stands
     * under that name in the framework, so the screens read getUserInfo.)
     */
    public UserInfo userInfo = new UserInfo(null);
    public AppConfig config = new AppConfig(null);

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        AlibcTradeSDK.asyncInit(this, new TradeInitCallback(this));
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
