/*
 * Connects ExpressActivity to its layout. It looks up the tracking list and warning container, and
 * sends back-button clicks through ExpressViewClickListener.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.aftersale.ui.ExpressViewClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

/**
 * 快递信息页面视图绑定类
 */

public class ExpressActivity_ViewBinding implements Unbinder {
    public ExpressActivity target;

    public View backView;

    @UiThread
    public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its ID is missing from the layout or the view's type does
        // not match.
        target.lvExpress = Utils.findRequiredViewAsType(source, R.id.lv_express, "field 'lvExpress'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        // The listener is given this binding and the activity.
        view.setOnClickListener(new ExpressViewClickListener(this, target));
    }



    @Override
    @CallSuper
    public void unbind() {
        // Unbinding clears only the back button's listener and this binding's reference to it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
