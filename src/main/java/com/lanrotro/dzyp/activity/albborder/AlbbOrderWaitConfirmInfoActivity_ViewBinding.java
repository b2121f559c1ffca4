/*
 * Ties an AlbbOrderWaitConfirmInfoActivity to its layout. The constructor finds thirteen display
 * views and six buttons in the root view and assigns the display views to the activity's fields.
 * Each button gets its own listener object, built from this binding and the activity, and is kept
 * in a field here. unbind clears the activity's fields, then detaches and drops each button, and
 * throws on a second call.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.teltator.order.OrderConfirmInfoBackClickListener;
import app.teltator.order.OrderConfirmInfoPayClickListener;
import app.teltator.order.OrderConfirmInfoCopyClickListener;
import app.teltator.order.OrderConfirmInfoCallClickListener;
import app.teltator.order.OrderConfirmInfoShareClickListener;
import app.teltator.order.OrderConfirmInfoCloseClickListener;

import com.lanrotro.dzyp.R;

public class AlbbOrderWaitConfirmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind.
   */
  public AlbbOrderWaitConfirmInfoActivity target;

  /**
   * The six button views are kept solely so unbind can remove their listeners. The constructor
   * sets each one, and unbind nulls them all.
   */
  public View view2131231024;

  public View view2131231470;

  public View view2131231404;

  public View view2131231390;

  public View view2131231392;

  public View view2131231073;

  /**
   * Must run on the main thread with a root view whose layout contains all nineteen ids.
   */
  @UiThread
  public AlbbOrderWaitConfirmInfoActivity_ViewBinding(
      final AlbbOrderWaitConfirmInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException, naming the quoted field, when an id is missing or
    // its view is not of the requested class.
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The buttons are bound in the order back, copy, return, express, confirm, product, and each
    // one is saved from the reused local before it is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new OrderConfirmInfoBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    view2131231392 = view;
    view.setOnClickListener(new OrderConfirmInfoPayClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view2131231470 = view;
    view.setOnClickListener(new OrderConfirmInfoCopyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_express, "method 'onViewClicked'");
    view2131231404 = view;
    view.setOnClickListener(new OrderConfirmInfoCallClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131231390 = view;
    view.setOnClickListener(new OrderConfirmInfoShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_product, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new OrderConfirmInfoCloseClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbbOrderWaitConfirmInfoActivity target = this.target;
    // A repeated unbind finds target already cleared and throws, so no field is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the old view tree after unbind.
    target.tvStats = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tvActualPay = null;
    target.tvFee = null;
    target.tvSn = null;
    target.tvCreateAt = null;
    target.tvNum = null;

    // Each listener refers back to this binding and the activity, so it is removed before the view
    // reference is cleared.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
