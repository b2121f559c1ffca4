/*
 * Connects AlbbOrderReturnActivity to its layout. It looks up the required list and two
 * containers, stores them in the activity's public fields, and routes clicks on the back button
 * through AlbbOrderReturnClickListener.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.aftersale.ui.AlbbOrderReturnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

/**
 * 退货退款订单列表页面视图绑定类
 */

public class AlbbOrderReturnActivity_ViewBinding implements Unbinder {
    public AlbbOrderReturnActivity target;

    public View backView;

    @UiThread
    public AlbbOrderReturnActivity_ViewBinding(final AlbbOrderReturnActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the view is missing from the layout or has another
        // type, so a layout edit that drops one of these IDs breaks binding.
        target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layoutSection'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        // The listener gets both this binding and the activity.
        view.setOnClickListener(new AlbbOrderReturnClickListener(this, target));
    }



    @Override
    @CallSuper
    public void unbind() {
        // Only the back button's listener and reference are cleared. The activity's bound fields
        // keep their views.
        backView.setOnClickListener(null);
        backView = null;
    }
}
