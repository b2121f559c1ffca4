/*
 * Binds WebActivity's title and page container into its fields and attaches one listener to the
 * back icon, keeping that view so unbind can detach it. unbind may run only once; a second call
 * throws.
 */
package com.lanrotro.dzyp.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.handler.WebClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

/**
 * Binds WebActivity's title and page container, and routes the back click to onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity target;
    public View backView;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        // The back icon has no activity field; backView is its only reference, and unbind needs
        // it.
        View view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new WebClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes a repeated unbind throw at the check above.
        this.target = null;
        target.tvTitle = null;
        target.llWeb = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
