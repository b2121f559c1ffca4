/*
 * Connects RefundOrderInfoActivity to its layout. The constructor writes thirteen required views
 * into the activity's public fields. It then finds the back, copy and product views, stores them
 * here and gives each a listener built with this binding and the activity. unbind clears those
 * thirteen fields and the three listeners. It throws IllegalStateException if it runs again
 * because target is cleared first.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.RefundOrderInfoClickListener;
import app.aftersale.ui.RefundOrderInfoClickListenerB;
import app.aftersale.ui.RefundOrderInfoClickListenerC;

import com.lanrotro.dzyp.R;

public class RefundOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it before doing anything else.
   */
  public RefundOrderInfoActivity target;
  /**
   * These three views are held only so unbind can detach their listeners.
   */
  public View backView;
  public View copyView;
  public View productView;

  @UiThread
  public RefundOrderInfoActivity_ViewBinding(RefundOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing or the view has the wrong class.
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
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);

    // These ids are click targets only, so findRequiredView needs no cast and sets no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RefundOrderInfoClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new RefundOrderInfoClickListenerB(this, target));

    view = Utils.findRequiredView(source, R.id.lay_product, "method 'onViewClicked'");
    productView = view;
    view.setOnClickListener(new RefundOrderInfoClickListenerC(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is set to null.
    RefundOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen fields that the constructor set; the two lists must stay in step.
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
    target.tvNum = null;
    target.tvSn = null;
    target.tvCreateAt = null;

    // Each listener is removed from its view before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    productView.setOnClickListener(null);
    productView = null;
  }
}
