/*
 * Connects DeliveryActivity to its layout. It assigns the list and warning container, and routes
 * back-button clicks through DeliveryClickListener.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.aftersale.ui.DeliveryClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

/**
 * 快递列表页面视图绑定类
 */

public class DeliveryActivity_ViewBinding implements Unbinder {
    public DeliveryActivity target;

    public View backView;

    @UiThread
    public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
        this.target = target;

        View view;
        // The list is looked up by the ID lv_express but stored in lvDelivery. Both lookups fail
        // if the view is missing or has the wrong type.
        target.lvDelivery = Utils.findRequiredViewAsType(source, R.id.lv_express, "field 'lvDelivery'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new DeliveryClickListener(this, target));
    }



    @Override
    @CallSuper
    public void unbind() {
        // Unbinding detaches only the back button's listener and drops this binding's reference to
        // it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
