/*
 * Connects RegisterActivity's layout to its fields and click handling. The constructor looks up
 * each required view in source and assigns the typed views to the target. It gives the verify
 * text, the register button and the back image each a click listener built with this binding and
 * the target. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind can succeed only once: it clears the target's view fields, then removes the
 * listeners.
 */
package com.lanrotro.dzyp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.callback.RegisterClickListenerN;
import app.login.callback.RegisterClickListenerM;
import app.login.callback.RegisterClickListenerL;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  public RegisterActivity target;

  /**
   * This field and the next two hold the clickable views only so that unbind can clear their
   * listeners.
   */
  public View view2131231498;

  public View view2131230852;

  public View view2131231024;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. A layout lacking any of these ids therefore fails here, at bind time.
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field 'edVerify'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
    target.edInvite = Utils.findRequiredViewAsType(source, R.id.ed_invite, "field 'edInvite'", EditText.class);
    // The view is found once and reused for both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view2131231498 = view;
    view.setOnClickListener(new RegisterClickListenerL(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131230852 = view;
    view.setOnClickListener(new RegisterClickListenerM(this, target));
    // img_back gets a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new RegisterClickListenerN(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A repeat call throws here instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.edMobile = null;
    target.edVerify = null;
    target.edPassword = null;
    target.edPasswordAgain = null;
    target.edInvite = null;
    target.tvVerify = null;
    target.btnRegister = null;

    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
