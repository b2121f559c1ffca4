/*
 * Binds WithdrawActivity. The password field and the confirm button are stored on the activity.
 * The confirm button, the back image and the forgotten-password text each get their own listener
 * object, which holds this binding and the activity. unbind clears the two activity fields, then
 * detaches and drops all three listeners, and it throws if it runs twice.
 */
package com.lanrotro.dzyp.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wallet.callback.WithdrawBindingClickListenerA;
import app.wallet.callback.WithdrawBindingClickListenerB;
import app.wallet.callback.WithdrawBindingClickListenerC;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity target;

  public View viewConfirm;

  public View viewBack;

  public View viewForgetPwd;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    // The confirm view is looked up once. It is cast to Button for the activity field and also
    // kept as a plain View, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new WithdrawBindingClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new WithdrawBindingClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    viewForgetPwd = view;
    view.setOnClickListener(new WithdrawBindingClickListenerC(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // target also serves as the bound flag: a null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPassword = null;
    target.btnConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
