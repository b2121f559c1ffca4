/*
 * Connects an AlbbOrderFailActivity to its layout. It resolves the list and warning views into the
 * activity and attaches a listener, built from this binding and the activity, to the back view.
 * unbind reverses this once and throws if called again.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.FailOrderClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

/**
 * action绑定类
 */

public class AlbbOrderFailActivity_ViewBinding implements Unbinder {
    public AlbbOrderFailActivity target;
    public View backView;

    @UiThread
    public AlbbOrderFailActivity_ViewBinding(AlbbOrderFailActivity target, View source) {
        this.target = target;
        target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn, "field 'layoutWarn'", LinearLayout.class);
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new FailOrderClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first makes any second unbind throw IllegalStateException rather than
        // clear the views twice.
        AlbbOrderFailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lvOrder = null;
        target.layoutWarn = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
