/*
 * Base for the app's screens. onCreate fills the shared fields, applies window flags, sets the
 * layout from getLayoutId and binds views. It then registers on EventBus if asked and calls
 * initView, then loadData. onDestroy hides the loading dialog, unbinds the views and unregisters.
 * Subclasses supply the four abstract methods and may override isFullScreen or isImmersive. The
 * loading, toast and log helpers wrap LoadingDialog and AppUtils.
 */
package com.lanrotro.dzyp.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.dialog.LoadingDialog;
import app.picture.AppPreferences;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.lanrotro.dzyp.application.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description: 基础的Activity
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局和控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void loadData();

    /**
     * 是否使用 EventBus
     */
    public abstract boolean usesEventBus();

    /**
     * Set to this in onCreate, for code inside listeners where this is another object.
     */
    public BaseActivity activity;
    /**
     * One MyApplication under the names the screens use.
     */
    public MyApplication application;
    public MyApplication appData;
    public MyApplication appManager;
    /**
     * These singletons are fetched in onCreate and stay null before it runs.
     */
    public SessionManager sessionManager;
    public AppPreferences dataHelper;
    public Unbinder unbinder;

    /**
     * 是否全屏（隐藏状态栏）
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 是否沉浸式（内容延伸到状态栏下）
     */
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        application = MyApplication.getInstance();
        appData = application;
        appManager = application;
        sessionManager = SessionManager.getInstance();
        dataHelper = AppPreferences.getInstance(this);
        // Full screen wins: isImmersive is consulted only when isFullScreen returns false.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (isImmersive()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The content must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(getLayoutId());
        // Views are bound before initView, and loadData runs last, as in BaseFragment.
        unbinder = ButterKnife.bind(this);
        // EventBus throws when an object that is already registered registers again, hence the
        // isRegistered check.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        loadData();
    }

    /**
     * 显示Loading框
     */
    public void showLoading() {
        LoadingDialog.showLoading(this).show();
    }

    /**
     * 隐藏Loading框
     */
    public void dismissLoading() {
        LoadingDialog.hideLoading();
    }

    /**
     * 隐藏Loading框（同 dismissLoading）
     */
    public void hideLoading() {
        LoadingDialog.hideLoading();
    }

    /**
     * Toast提示信息；空字符串不提示
     */
    public void showToast(final String text) {
        // text must not be null; an empty string returns without a toast.
        if (text.length() == 0) {
            return;
        }
        AppUtils.showToast(this, text);
    }

    /**
     * 打印接口返回的json
     */
    public void logJson(final JSONObject json) {
        // A null reply logs nothing.
        if (json == null) {
            return;
        }
        logMessage(json.toString());
    }

    /**
     * 打印信息
     */
    public void logMessage(final String message) {
        // Prefixes the concrete screen's simple class name, e.g. an AlipayActivity logs
        // "AlipayActivity " followed by the message.
        AppUtils.logMessage(getClass().getSimpleName() + " " + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is hidden before the bindings are released.
        dismissLoading();
        // unbinder is null only if onCreate never reached bind; calling unbind a second time would
        // throw, so it runs once here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // usesEventBus is asked again, so it must return the same value as during onCreate or the
        // registration is left in place.
        if (usesEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
