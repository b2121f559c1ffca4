/*
 * Finds BeanMallActivity's grid and warning layout in the given view and wires the back button to
 * a listener holding this binding and the activity. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.lanrotro.dzyp.activity.bean;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.bean.handler.BeanMallClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class BeanMallActivity_ViewBinding implements Unbinder {
    public BeanMallActivity target;


    public View backView;

    @UiThread
    public BeanMallActivity_ViewBinding(BeanMallActivity target, View source) {
        // The lookups below are required, so a missing id or a wrong view type makes binding fail
        // immediately.
        this.target = target;

        // 商品网格
        target.gvBean = Utils.findRequiredViewAsType(source, R.id.gvBean, "field 'gvBean'", PullToRefreshGridView.class);

        // 警告布局
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn, "field 'layoutWarn'", LinearLayout.class);

        // 后退按钮
        backView = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
        // The listener holds both this binding and the activity.
        backView.setOnClickListener(new BeanMallClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanMallActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one sets target to null.
            throw new IllegalStateException("成员已经分离......");
        }
        this.target = null;

        // 清除所有注册回调
        target.gvBean = null;
        target.layoutWarn = null;
        // The click listener is detached before the field is cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
