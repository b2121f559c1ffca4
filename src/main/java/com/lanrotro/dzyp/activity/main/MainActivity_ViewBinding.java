/*
 * Binds MainActivity's three tab groups into the activity's fields; each group is an icon, a label
 * and a clickable container. Each container gets its own listener object, built from this binding
 * and the activity. The constructor needs the inflated layout on the UI thread, and any missing id
 * makes the required-view lookup throw. unbind clears the nine activity fields and detaches the
 * three listeners, and only its first call succeeds.
 */
package com.lanrotro.dzyp.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.handler.MainBannerClickListener;
import app.ui.handler.MainButtonClickListener;
import app.ui.handler.MainTabClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

/**
 * Binds MainActivity's three tabs (layout, icon, label) and routes each tab click to
 * onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    /**
     * The three container views are kept here only so that unbind can reach them to remove their
     * listeners.
     */
    public View albbView;
    public View myView;
    public View tbkView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Icons and labels are bound by type without listeners; a view of another class under one
        // of these ids makes the lookup throw instead of assigning the wrong type.
        target.albbButton = Utils.findRequiredViewAsType(source, R.id.iv_albb, "field 'albbButton'", ImageView.class);
        target.tbkButton = Utils.findRequiredViewAsType(source, R.id.iv_tbk, "field 'tbkButton'", ImageView.class);
        target.myButton = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'myButton'", ImageView.class);
        target.albbTextView = Utils.findRequiredViewAsType(source, R.id.tv_albb, "field 'albbTextView'", TextView.class);
        target.tbkTextView = Utils.findRequiredViewAsType(source, R.id.tv_tbk, "field 'tbkTextView'", TextView.class);
        target.myTextView = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'myTextView'", TextView.class);
        // Each container is looked up once and cast to LinearLayout for the activity field, and
        // that same instance receives the listener.
        View view = Utils.findRequiredView(source, R.id.ll_albb, "field 'albbLayout' and method 'onViewClicked'");
        target.albbLayout = Utils.castView(view, R.id.ll_albb, "field 'albbLayout'", LinearLayout.class);
        this.albbView = view;
        view.setOnClickListener(new MainTabClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.ll_my, "field 'myLayout' and method 'onViewClicked'");
        target.myLayout = Utils.castView(view2, R.id.ll_my, "field 'myLayout'", LinearLayout.class);
        this.myView = view2;
        view2.setOnClickListener(new MainButtonClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.ll_tbk, "field 'tbkLayout' and method 'onViewClicked'");
        target.tbkLayout = Utils.castView(view3, R.id.ll_tbk, "field 'tbkLayout'", LinearLayout.class);
        this.tbkView = view3;
        view3.setOnClickListener(new MainBannerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second call fails at the check above
        // instead of touching fields that are already null.
        this.target = null;
        target.albbButton = null;
        target.tbkButton = null;
        target.myButton = null;
        target.albbTextView = null;
        target.tbkTextView = null;
        target.myTextView = null;
        target.albbLayout = null;
        target.myLayout = null;
        target.tbkLayout = null;
        this.albbView.setOnClickListener(null);
        this.albbView = null;
        this.myView.setOnClickListener(null);
        this.myView = null;
        this.tbkView.setOnClickListener(null);
        this.tbkView = null;
    }
}
