/*
 * Copies the forget-password layout's views into ForgetActivity's fields and attaches listeners to
 * the verify, reset and back views, each built with this binding and the activity. The activity's
 * view fields stay null until the constructor runs, and unbind clears them again, so code that
 * uses them must run in between; calling unbind twice throws.
 */
package com.lanrotro.dzyp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.callback.ForgetViewClickListener;
import app.login.callback.ForgetViewClickListener2;
import app.login.callback.ForgetViewClickListener3;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

/**
 * Binds the forget-password layout's views into ForgetActivity and wires its three clickable views. Each
 * clickable view is kept in a field so unbind can remove its listener.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  public ForgetActivity target;

  public View viewVerify;

  public View viewSubmit;

  public View viewBack;

  /**
   * Each lookup throws, naming the quoted field or method, if the id is absent from the layout or
   * has the wrong type, so a broken layout fails at bind time rather than as a null later.
   */
  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field 'edVerify'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new ForgetViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new ForgetViewClickListener2(this, target));
    // The back view is not stored on the activity, so viewBack holds the only reference, and only
    // unbind uses it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ForgetViewClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local before nulling the field keeps the activity reachable for the
    // lines below, and makes a repeated call hit the null check and throw.
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobile = null;
    target.edVerify = null;
    target.edPassword = null;
    target.edPasswordAgain = null;
    target.tvVerify = null;
    target.btnReset = null;

    // Listeners are detached before the view fields are cleared, because each listener object was
    // built with this binding and the activity.
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
