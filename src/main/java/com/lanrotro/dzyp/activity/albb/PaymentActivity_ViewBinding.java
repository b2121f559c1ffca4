/*
 * Binds PaymentActivity's password field and its three click targets. The pay button is stored
 * both in the activity and here, while the other two clickable views are kept only here. Each
 * clickable view gets a listener built from this binding and the activity, and unbind clears those
 * listeners and references once, then ignores further calls.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import app.teltator.handler.PaymentFirstClickListener;
import app.teltator.handler.PaymentSecondClickListener;
import app.teltator.handler.PaymentThirdClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity target;

  public View view2131230851;

  public View view2131231024;

  public View view2131231471;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;
    target.edPassword = Utils.findRequiredViewAsType(source, 2131230941, "field 'edPassword'", EditText.class);
    // btnPayment is found once as a View and cast for the activity field; the same View carries
    // the click listener.
    View view = Utils.findRequiredView(source, 2131230851, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, 2131230851, "field 'btnPayment'", Button.class);
    this.view2131230851 = view;
    view.setOnClickListener(new PaymentFirstClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    this.view2131231024 = view;
    view.setOnClickListener(new PaymentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231471, "method 'onViewClicked'");
    this.view2131231471 = view;
    view.setOnClickListener(new PaymentThirdClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listeners and view references taken in the constructor
    if (this.target == null) {
      return;
    }
    // Clearing target first makes any later unbind return at the guard above.
    this.target = null;
    this.view2131230851.setOnClickListener(null);
    this.view2131230851 = null;
    this.view2131231024.setOnClickListener(null);
    this.view2131231024 = null;
    this.view2131231471.setOnClickListener(null);
    this.view2131231471 = null;
  }
}
