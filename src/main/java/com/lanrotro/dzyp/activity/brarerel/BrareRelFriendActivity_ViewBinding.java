/*
 * Connects BrareRelFriendActivity to its layout. The constructor finds the order list, the warning
 * area and the section container by id, stores them on the activity, and attaches listeners to the
 * back and help buttons. unbind clears all of these and throws if it is called a second time.
 */
package com.lanrotro.dzyp.activity.brarerel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.brarerel.listeners.BrareRelFriendClickListener;
import app.brarerel.listeners.BrareRelFriendClickAction;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class BrareRelFriendActivity_ViewBinding implements Unbinder {
  public BrareRelFriendActivity target;

  /**
   * The clickable views are held so that unbind can detach their listeners.
   */
  public View view2131231471;

  public View view2131231024;

  @UiThread
  public BrareRelFriendActivity_ViewBinding(final BrareRelFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or its view is not of the
    // requested type.
    target.lvBrareRel = Utils.findRequiredViewAsType(source, R.id.lv_tbk_order, "field 'lvBrareRel'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layoutSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new BrareRelFriendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
    view2131231471 = view;
    view.setOnClickListener(new BrareRelFriendClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BrareRelFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind fail at the check above.
    this.target = null;

    target.lvBrareRel = null;
    target.layoutWarn = null;
    target.layoutSection = null;

    // Clearing the listeners drops their references to the binding and to the activity.
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
