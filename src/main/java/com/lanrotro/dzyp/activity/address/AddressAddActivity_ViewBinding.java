/*
 * Binds the add-address layout to AddressAddActivity. Five form views go into the activity's
 * fields. Three clickable views (the back image, the save text and the region row) each get a
 * listener built from this binding and the target. Those three views are kept in fields so that
 * unbind can remove their listeners. unbind then sets the activity's view fields to null, so the
 * activity no longer holds the layout's views.
 */
package com.lanrotro.dzyp.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.address.listener.AddressAddBackClickListener;
import app.address.listener.AddressAddCancelClickListener;
import app.address.listener.AddressAddSaveClickListener;

import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  public AddressAddActivity target;

  public View view2131231024;

  public View view2131231060;

  public View view2131231471;

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five form views.
    target.edName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'edName'", EditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'edMobile'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'edAddress'", EditText.class);
    target.swhbtnDefault = Utils.findRequiredViewAsType(source, R.id.swhbtn_default, "field 'swhbtnDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.id_back_imageview, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new AddressAddSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_add_save_textView, "method 'onViewClicked'");
    view2131231471 = view;
    view.setOnClickListener(new AddressAddCancelClickListener(this, target));
    // The region row is looked up last but bound the same way as the other two clickable views.
    view = Utils.findRequiredView(source, R.id.id_regionclick_relativelayout, "method 'onViewClicked'");
    view2131231060 = view;
    view.setOnClickListener(new AddressAddBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edMobile = null;
    target.tvCity = null;
    target.edAddress = null;
    target.swhbtnDefault = null;

    // Each stored view loses its listener, then its reference is dropped.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
  }
}
