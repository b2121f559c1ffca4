/*
 * Binds TbkListActivity's title, grid and warning layout, and gives the back icon and the search
 * area their own listener objects built from this binding and the activity. unbind clears the
 * three activity fields and detaches both listeners. It throws on a second call, so it runs once
 * per binding. The required lookups throw when an id is absent, so the layout must contain all
 * five ids.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.tbk.callback.TbkListClickListener1;
import app.tbk.callback.TbkListClickListener2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class TbkListActivity_ViewBinding implements Unbinder {
    public TbkListActivity target;
    public View backView;
    public View searchView;

    @UiThread
    public TbkListActivity_ViewBinding(final TbkListActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.gvTbk = Utils.findRequiredViewAsType(source, R.id.gv_tbk, "field 'gvTbk'", PullToRefreshGridView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new TbkListClickListener1(this, target));
        // The search area is only a click target, so the binding keeps the view and unbind can
        // remove its listener.
        View view2 = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
        this.searchView = view2;
        view2.setOnClickListener(new TbkListClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TbkListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first makes any later unbind call fail at the null check.
        this.target = null;
        target.tvTitle = null;
        target.gvTbk = null;
        target.layoutWarn = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
