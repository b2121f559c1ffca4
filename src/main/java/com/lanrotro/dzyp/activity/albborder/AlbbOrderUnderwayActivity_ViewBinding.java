/*
 * Ties an AlbbOrderUnderwayActivity to its layout. The constructor stores the order list view and
 * the warning layout in the activity's fields and gives the back button a click listener built
 * from this binding and the activity. unbind clears those fields and the listener, and works only
 * once.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.teltator.order.AlbbOrderUnderwayClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class AlbbOrderUnderwayActivity_ViewBinding implements Unbinder {
  public AlbbOrderUnderwayActivity target;

  public View view2131231024;

  @UiThread
  public AlbbOrderUnderwayActivity_ViewBinding(final AlbbOrderUnderwayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or the view has the wrong
    // class. The back button is kept in a field here only so unbind can detach its listener.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new AlbbOrderUnderwayClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbbOrderUnderwayActivity target = this.target;
    // The binding is single-use: once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.layoutWarn = null;

    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
