/*
 * Connects RefundFailInfoActivity to its layout. The constructor looks up fifteen required views
 * by id and writes them into the activity's public fields. It then finds the three clickable views
 * (back, copy and product row), keeps them in its own fields and installs one listener on each,
 * built with this binding and the activity. unbind undoes exactly this: it clears the fifteen
 * fields and the three listeners. A second unbind call throws IllegalStateException because target
 * is set to null first.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.RefundFailInfoClickHandler;
import app.aftersale.ui.RefundFailInfoTapHandler;
import app.aftersale.ui.RefundFailInfoPressHandler;

import com.lanrotro.dzyp.R;

public class RefundFailInfoActivity_ViewBinding implements Unbinder {
  /**
   * This field doubles as the bound/unbound flag: unbind checks it for null before doing anything
   * else.
   */
  public RefundFailInfoActivity target;
  /**
   * These views are kept only so unbind can detach their listeners; none of them is written to the
   * activity.
   */
  public View backView;
  public View copyView;
  public View productView;

  @UiThread
  public RefundFailInfoActivity_ViewBinding(RefundFailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the layout lacks that
    // id or the view is of another class. So the layout must contain every id used here.
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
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
    target.tvUpdateAt = Utils.findRequiredViewAsType(source, R.id.tv_update_at, "field 'tvUpdateAt'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);

    // These three ids are click targets only, so findRequiredView is used without a cast and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RefundFailInfoClickHandler(this, target));

    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new RefundFailInfoTapHandler(this, target));

    view = Utils.findRequiredView(source, R.id.lay_product, "method 'onViewClicked'");
    productView = view;
    view.setOnClickListener(new RefundFailInfoPressHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before this.target is cleared, so the activity's fields can still be
    // reached below.
    RefundFailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears the same fifteen fields the constructor set. A view added to the constructor
    // must also be cleared here, or the activity keeps a stale reference.
    target.tvStats = null;
    target.tvRefuse = null;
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
    target.tvUpdateAt = null;
    target.tvNum = null;

    // Each listener is removed from its view before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    productView.setOnClickListener(null);
    productView = null;
  }
}
