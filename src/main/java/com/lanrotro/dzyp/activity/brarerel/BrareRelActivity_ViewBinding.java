/*
 * Connects BrareRelActivity to its layout. The constructor looks up the list, the warning area and
 * the section container by id, stores them in the activity's fields, and attaches click listeners
 * to the back and help buttons. unbind reverses this and may run only once per binding.
 */
package com.lanrotro.dzyp.activity.brarerel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.brarerel.listeners.BrareRelActivityClickListener;
import app.brarerel.listeners.BrareRelActivityClickAction;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class BrareRelActivity_ViewBinding implements Unbinder {
  public BrareRelActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  public View view2131231471;

  public View view2131231024;

  @UiThread
  public BrareRelActivity_ViewBinding(final BrareRelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or its view has a different
    // type.
    target.lvBrareRel = Utils.findRequiredViewAsType(source, R.id.lv_tbk_order, "field 'lvBrareRel'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layoutSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new BrareRelActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
    view2131231471 = view;
    view.setOnClickListener(new BrareRelActivityClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BrareRelActivity target = this.target;
    // Because target is cleared first, any later unbind call fails here instead of touching fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBrareRel = null;
    target.layoutWarn = null;
    target.layoutSection = null;

    // Removing the listeners drops their references to this binding and to the activity.
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
