/*
 * Runs the settings screen. loadData shows the version, labels the login control by whether
 * memberId is above zero and creates qqShareHelper. Taps open the about page, clear the cache, or
 * either confirm a logout or start login for a result. When login returns OK, onActivityResult
 * relabels the control.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.SetActivityLogoutListener;
import app.dialog.TwoButtonDialog;
import app.picture.AppPreferences;
import app.picture.AppUtils;
import app.picture.CacheCleaner;

import sdk.share.QqShareHelper;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

public class SetActivity extends BaseActivity  {

    public TextView tvVersion;
    public TextView tvLogin;

    /**
     * Null until loadData runs, which creates a new instance each time.
     */
    public QqShareHelper qqShareHelper;

    public static MyApplication getApp(SetActivity setActivity) {
        return setActivity.application;
    }

    public static Activity getActivity(SetActivity setActivity) {
        return setActivity.activity;
    }

    /**
     * getDialog and getDialogHolder both return the inherited dataHelper.
     */
    public static AppPreferences getDialog(SetActivity setActivity) {
        return setActivity.dataHelper;
    }

    public static AppPreferences getDialogHolder(SetActivity setActivity) {
        return setActivity.dataHelper;
    }

    public static QqShareHelper getAuthHelper(SetActivity setActivity) {
        return setActivity.qqShareHelper;
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK and 1 is the request code used when login starts below; the
        // label is recomputed from memberId.
        if (i2 == -1 && i == 1) {
            if (application.getUserInfo().getMemberId() > 0) {
                tvLogin.setText("退出登录");
            } else {
                tvLogin.setText("登 录");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_about:
                Intent intent = new Intent(activity, WebActivity.class);
                // The about URL comes from the application's config; the page title is passed as
                // its own extra.
                intent.putExtra("url", application.getConfig().getAboutUrl());
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.layout_clear_cache:
                // Clears the cache, then shows a toast confirming it.
                CacheCleaner.getInstance().clearCache(activity);
                showToast("已清除缓存");
                break;
            case R.id.layout_logout:
            // Both the logout row and the login label share this branch.
            case R.id.tv_login:
                // A logged-in user gets a confirm dialog and the return skips starting login;
                // otherwise the login screen opens with request code 1.
                if (application.getUserInfo().getMemberId() > 0) {
                    TwoButtonDialog dialog = new TwoButtonDialog();
                    dialog.show(activity, "提示", "退出登录您将无法收到最新优惠信息", "取消", "确认");
                    dialog.setListener(new SetActivityLogoutListener(SetActivity.this));
                    return;
                }
                startActivityForResult(new Intent(activity, LoginActivity.class), 1);
                break;
        }
    }

    @Override
    public void initView() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void loadData() {
        // The version name is prefixed with "V" after the label text.
        tvVersion.setText("当前版本 V" + AppUtils.getVersionName(activity));
        if (application.getUserInfo().getMemberId() > 0) {
            tvLogin.setText("退出登录");
        } else {
            tvLogin.setText("登 录");
        }
        // Rebuilt on every loadData with this activity and the app's file-provider authority.
        qqShareHelper = QqShareHelper.createInstance("YOUR_QQ_APP_ID", activity, "com.lanrotro.dzyp.fileprovider");
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
