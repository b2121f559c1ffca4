/*
 * Wires the address list layout to AddressActivity. The constructor looks up the list and warning
 * views into the activity's fields and attaches click listeners to the back and add views. It
 * keeps those two views so that unbind can detach their listeners and clear each reference.
 */
package com.lanrotro.dzyp.activity.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.address.listener.AddressActionClickListener;
import app.address.listener.AddressClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity target;

  /**
   * Kept only so unbind can reach the back view and remove its listener.
   */
  public View view2131231024;

  public View view2131231471;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view has another type.
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_addresslist, "field 'lvAddress'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_back_imageview, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_add_save_textView, "method 'onViewClicked'");
    view2131231471 = view;
    view.setOnClickListener(new AddressActionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddress = null;
    target.layoutWarn = null;

    // Each stored view loses its listener first, then the binding drops its reference to it.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
  }
}
