/*
 * Binds TbkHotActivity's grid and warning layout and sends back-icon clicks to a
 * TbkHotClickListener built from this binding and the activity. unbind clears both view fields and
 * the listener. It throws if called a second time, so it must follow construction exactly once.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.tbk.callback.TbkHotClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class TbkHotActivity_ViewBinding implements Unbinder {
    public TbkHotActivity target;
    public View backView;

    @UiThread
    public TbkHotActivity_ViewBinding(final TbkHotActivity target, View source) {
        this.target = target;
        target.gvTbk = Utils.findRequiredViewAsType(source, R.id.gv_tbk, "field 'gvTbk'", PullToRefreshGridView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        // The back icon is only a click target, not an activity field, so just the binding keeps
        // its reference for unbinding.
        View view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new TbkHotClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TbkHotActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.gvTbk = null;
        target.layoutWarn = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
