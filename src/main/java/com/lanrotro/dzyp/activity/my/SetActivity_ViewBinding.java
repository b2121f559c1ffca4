/*
 * Binds SetActivity's views from an inflated layout, wires its click handling, and later undoes
 * both. The constructor looks up each required view by id and stores tvVersion and tvLogin on the
 * activity. It keeps the five clickable views in its own fields and gives each one a listener
 * object built from this binding and the activity. unbind may run only once after construction: it
 * clears the activity's view fields and detaches every listener.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.account.SetActivityClickListener;
import app.account.SetActivityClickListener2;
import app.account.SetActivityClickListener3;
import app.account.SetActivityClickListener4;
import app.account.SetActivityClickListener5;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.lanrotro.dzyp.R;

public class SetActivity_ViewBinding implements Unbinder {
    public SetActivity target;
    public View loginView;
    public View backView;
    public View clearCacheView;
    public View logoutView;
    public View aboutView;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target, View source) {
        this.target = target;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // tv_login is both a field and a click target. It is found once as a plain View, cast for
        // the field, and kept here so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.loginView = view;
        view.setOnClickListener(new SetActivityClickListener5(this, target));
        View view2 = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        this.backView = view2;
        view2.setOnClickListener(new SetActivityClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onViewClicked'");
        this.clearCacheView = view3;
        view3.setOnClickListener(new SetActivityClickListener2(this, target));
        View view4 = Utils.findRequiredView(source, R.id.layout_logout, "method 'onViewClicked'");
        this.logoutView = view4;
        view4.setOnClickListener(new SetActivityClickListener3(this, target));
        View view5 = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
        this.aboutView = view5;
        view5.setOnClickListener(new SetActivityClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so unbinding cannot be repeated.
        SetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvVersion = null;
        target.tvLogin = null;
        // Each listener was built with the activity, so listeners are removed from the views
        // before the binding drops its references.
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.clearCacheView.setOnClickListener(null);
        this.clearCacheView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
        this.aboutView.setOnClickListener(null);
        this.aboutView = null;
    }
}
