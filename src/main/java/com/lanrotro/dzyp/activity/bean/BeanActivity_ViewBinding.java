/*
 * Finds BeanActivity's list, warning layout and section layout in the given view, and wires the
 * back and explain buttons to listeners that each hold this binding and the activity. unbind
 * clears every field it set and detaches both listeners, and it works only once per binding.
 */
package com.lanrotro.dzyp.activity.bean;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.bean.handler.BeanTitleClickListener;
import app.bean.handler.BeanTabClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class BeanActivity_ViewBinding implements Unbinder {
    public BeanActivity target;


    public View backView;
    public View explainView;

    @UiThread
    public BeanActivity_ViewBinding(BeanActivity target, View source) {
        // Each required lookup below fails at once if the id is missing or the view has another
        // type. The layoutSection found here comes from the activity layout, apart from the
        // same-id container that initView finds inside its header.
        this.target = target;

        // 流水列表
        target.lvBean = Utils.findRequiredViewAsType(source, R.id.lvBean, "field 'lvBean'", PullToRefreshListView.class);

        // 警告布局
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn, "field 'layoutWarn'", LinearLayout.class);

        // 区域布局
        target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layoutSection, "field 'layoutSection'", LinearLayout.class);

        // 后退按钮
        backView = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
        // Each button gets its own listener object holding the same two references.
        backView.setOnClickListener(new BeanTitleClickListener(this, target));

        // 说明
        explainView = Utils.findRequiredView(source, R.id.explainView, "method 'onViewClicked'");
        explainView.setOnClickListener(new BeanTabClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanActivity target = this.target;
        if (target == null) {
            // target is cleared on the first unbind, so a second call ends up here.
            throw new IllegalStateException("成员已经分离......");
        }
        this.target = null;

        // 清除所有注册回调
        target.lvBean = null;
        target.layoutWarn = null;
        target.layoutSection = null;
        backView.setOnClickListener(null);
        backView = null;
        explainView.setOnClickListener(null);
        explainView = null;
    }
}
