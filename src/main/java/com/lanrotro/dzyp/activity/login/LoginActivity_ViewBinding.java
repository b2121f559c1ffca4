/*
 * Looks up the login screen's views in the inflated layout, stores the two input fields and the
 * login button on the activity, and attaches a separate listener object to each of six clickable
 * views. The constructor needs the layout to exist and runs on the UI thread. unbind reverses the
 * work by clearing the activity's fields and detaching every listener, and it succeeds only on its
 * first call.
 */
package com.lanrotro.dzyp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.callback.LoginClickListenerA;
import app.login.callback.LoginClickListenerB;
import app.login.callback.LoginClickListenerC;
import app.login.callback.LoginClickListenerD;
import app.login.callback.LoginClickListenerE;
import app.login.callback.LoginClickListenerF;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

/**
 * Binds the login layout's views into LoginActivity and wires its six clickable views. Each
 * clickable view is kept in a field so unbind can remove its listener.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind call is
   * detected.
   */
  public LoginActivity target;

  public View viewBack;

  public View viewLogin;

  public View viewRegister;

  public View viewForget;

  public View viewQq;

  public View viewWechat;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    // The login button is looked up once as a plain View and then cast to Button for the
    // activity's field, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new LoginClickListenerA(this, target));
    // The views from here on have no field on the activity; this binding is their only holder,
    // which lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new LoginClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new LoginClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new LoginClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new LoginClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new LoginClickListenerF(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throwing on a repeat call keeps the code below from calling into listener views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobile = null;
    target.edPassword = null;
    target.btnLogin = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
