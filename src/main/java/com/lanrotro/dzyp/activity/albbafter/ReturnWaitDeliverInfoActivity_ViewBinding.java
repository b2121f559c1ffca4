/*
 * Binds a ReturnWaitDeliverInfoActivity to its inflated layout. The constructor finds five display
 * and input views by resource id and stores them in the activity's fields. It then finds four
 * clickable views and gives each its own listener object, built from this binding and the
 * activity. unbind undoes all of this and may run only once per binding.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.ReturnWaitDeliverBackClickListener;
import app.aftersale.ui.ReturnWaitDeliverSubmitClickListener;
import app.aftersale.ui.ReturnWaitDeliverConfirmClickListener;
import app.aftersale.ui.ReturnWaitDeliverInfoClickListener;

import com.lanrotro.dzyp.R;

/**
 * action绑定类
 *
 */
public class ReturnWaitDeliverInfoActivity_ViewBinding implements Unbinder {
  /**
   * 目标.
   */
  public ReturnWaitDeliverInfoActivity target;

  /**
   * 确认视图.
   */
  public View confirmView;
  /**
   * 视图返回.
   */
  public View backView;
  /**
   * Kept on the binding rather than the activity so that unbind can later detach their listeners.
   */
  public View optionOneView;
  public View optionTwoView;

  /**
   * Every lookup here is required: if any id is missing from the layout, the Butterknife helper
   * throws, and the quoted field or method text appears in the error.
   */
  @UiThread
  public ReturnWaitDeliverInfoActivity_ViewBinding(ReturnWaitDeliverInfoActivity target,
                                                   View source) {
    this.target = target;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvReturnName,
            "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvReturnMobile,
            "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvReturnAddress,
            "field 'tvAddress'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery,
            "field 'tvDelivery'", TextView.class);
    target.edBill = Utils.findRequiredViewAsType(source, R.id.edBill,
            "field 'edBill'", EditText.class);
    // This view is both an activity field and a click target, so it is found once untyped and then
    // cast, rather than looked up twice.
    confirmView = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(confirmView, R.id.tvConfirm,
            "field 'tvConfirm'", TextView.class);
    confirmView.setOnClickListener(new ReturnWaitDeliverBackClickListener(this, target));
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView.setOnClickListener(new ReturnWaitDeliverSubmitClickListener(this, target));
    optionOneView = Utils.findRequiredView(source, R.id.option_one, "method 'onViewClicked'");
    optionOneView.setOnClickListener(new ReturnWaitDeliverConfirmClickListener(this, target));
    optionTwoView = Utils.findRequiredView(source, R.id.option_two, "method 'onViewClicked'");
    optionTwoView.setOnClickListener(new ReturnWaitDeliverInfoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so any later call finds null
    // and throws instead of clearing twice.
    ReturnWaitDeliverInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvDelivery = null;
    target.edBill = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold objects
    // built with this binding and the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    optionOneView.setOnClickListener(null);
    optionOneView = null;
    optionTwoView.setOnClickListener(null);
    optionTwoView = null;
  }
}
