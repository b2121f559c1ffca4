/*
 * Binds the three account status labels into AccountActivity and attaches four listener objects,
 * one each for the back button and the three provider rows, each built from this binding and the
 * activity. The four views are held in view2 to view5 only so that unbind can detach their
 * listeners. unbind then clears the three labels and may run only once.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.account.AccountViewClickListener1;
import app.account.AccountViewClickListener2;
import app.account.AccountViewClickListener3;
import app.account.AccountViewClickListener4;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

/**
 * Binds the three account labels and wires the back button and the three account rows.
 */
public class AccountActivity_ViewBinding implements Unbinder {
    public AccountActivity target;
    public View view2;
    public View view3;
    public View view4;
    public View view5;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity accountActivity, View view) {
        this.target = accountActivity;
        accountActivity.tvWeixin = Utils.findRequiredViewAsType(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        accountActivity.tvQQ = Utils.findRequiredViewAsType(view, R.id.tv_qq, "field 'tvQQ'", TextView.class);
        accountActivity.tvTaobao = Utils.findRequiredViewAsType(view, R.id.tv_taobao, "field 'tvTaobao'", TextView.class);
        // The clickable views are fetched as plain Views because the activity keeps no field for
        // them.
        View backView = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        view2 = backView;
        backView.setOnClickListener(new AccountViewClickListener1(this, accountActivity));
        View weixinView = Utils.findRequiredView(view, R.id.layout_weixin, "method 'onViewClicked'");
        view3 = weixinView;
        weixinView.setOnClickListener(new AccountViewClickListener2(this, accountActivity));
        View qqView = Utils.findRequiredView(view, R.id.layout_qq, "method 'onViewClicked'");
        view4 = qqView;
        qqView.setOnClickListener(new AccountViewClickListener3(this, accountActivity));
        View taobaoView = Utils.findRequiredView(view, R.id.layout_taobao, "method 'onViewClicked'");
        view5 = taobaoView;
        taobaoView.setOnClickListener(new AccountViewClickListener4(this, accountActivity));
    }

    @Override
    public void unbind() {
        AccountActivity accountActivity = this.target;
        if (accountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second unbind throws at the check
        // instead of calling into views that are already null.
        this.target = null;
        accountActivity.tvWeixin = null;
        accountActivity.tvQQ = null;
        accountActivity.tvTaobao = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
    }
}
