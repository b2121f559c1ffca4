/*
 * Attaches click listeners to the back view and the order view of RefundInfoActivity. No activity
 * fields are bound, so unbind only detaches the two listeners and drops its own references. A
 * second unbind call throws IllegalStateException.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.RefundInfoClickHandler;
import app.aftersale.ui.RefundInfoClickListener;

import com.lanrotro.dzyp.R;

public class RefundInfoActivity_ViewBinding implements Unbinder {
  public RefundInfoActivity target;
  public View backView;
  public View orderView;

  @UiThread
  public RefundInfoActivity_ViewBinding(RefundInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the layout has no ic_back view.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RefundInfoClickHandler(this, target));

    view = Utils.findRequiredView(source, R.id.lay_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new RefundInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before the listeners are removed, so it serves as the flag that makes
    // a repeated unbind fail.
    RefundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
