/*
 * Connects ResetActivity's layout to its fields and clicks. The constructor looks up each required
 * view, assigns the verify and password fields, the verify text and the reset button to the
 * target, and gives three views a click listener built with this binding and the target. Those
 * three views are kept in fields so that unbind can remove their listeners. unbind works once; it
 * clears the target's fields before the listeners.
 */
package com.lanrotro.dzyp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.callback.ResetClickListenerV;
import app.login.callback.ResetClickListenerU;
import app.login.callback.ResetClickListenerT;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is what a second unbind detects.
   */
  public ResetActivity target;

  /**
   * This field and the next two are kept only so unbind can detach the click listeners.
   */
  public View view2131231498;

  public View view2131230853;

  public View view2131231024;

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, at bind time.
    target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field 'edVerify'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);

    view2131231498 = view;
    view.setOnClickListener(new ResetClickListenerT(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");

    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);

    view2131230853 = view;
    view.setOnClickListener(new ResetClickListenerU(this, target));
    // The back image gets a click listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");

    view2131231024 = view;
    view.setOnClickListener(new ResetClickListenerV(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled first, then the three listeners are removed.
    target.edVerify = null;
    target.edPassword = null;
    target.edPasswordAgain = null;
    target.tvVerify = null;
    target.btnReset = null;

    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
