/*
 * Connects a ReturnWaitDeliverOrderInfoActivity to its layout. The constructor resolves thirteen
 * text and image views into the activity's fields. It then finds the back, copy and product views
 * and gives each a separate listener built from this binding and the activity. unbind clears those
 * fields, detaches and drops the three listeners, and throws if the binding was already cleared.
 * Each listener receives the binding, so the binding must stay alive while clicks can arrive.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.ReturnWaitDeliverOrderClickListener;
import app.aftersale.ui.ReturnWaitDeliverOrderBindingListener;
import app.aftersale.ui.ReturnWaitDeliverOrderViewListener;

import com.lanrotro.dzyp.R;

/**
 * action绑定类
 *
 */
public class ReturnWaitDeliverOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * 目标.
   */
  public ReturnWaitDeliverOrderInfoActivity target;

  /**
   * copySn视图.
   */
  public View copySnView;
  /**
   * 视图返回.
   */
  public View backView;
  /**
   * 产品视图.
   */
  public View productView;

  /**
   * Runs on the UI thread. Each id must exist in the inflated source view, or the Butterknife
   * helper throws and names the quoted field in its message.
   */
  @UiThread
  public ReturnWaitDeliverOrderInfoActivity_ViewBinding(ReturnWaitDeliverOrderInfoActivity target, View source) {
    this.target = target;

    // These views are only written into the activity; the binding keeps no reference to them, so
    // unbind clears them through the target.
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tvStats,
            "field 'tvStats'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName,
            "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile,
            "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress,
            "field 'tvAddress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb,
            "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle,
            "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount,
            "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice,
            "field 'tvPrice'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tvActualPay,
            "field 'tvActualPay'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee,
            "field 'tvFee'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn,
            "field 'tvSn'", TextView.class);
    target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tvCreateAt,
            "field 'tvCreateAt'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum,
            "field 'tvNum'", TextView.class);
    // The three click views are held in binding fields because they are not activity fields, and
    // unbind needs them to remove the listeners.
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView.setOnClickListener(new ReturnWaitDeliverOrderClickListener(this, target));
    copySnView = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    copySnView.setOnClickListener(new ReturnWaitDeliverOrderBindingListener(this, target));
    productView = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    productView.setOnClickListener(new ReturnWaitDeliverOrderViewListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target before clearing anything turns a repeated unbind into an
    // IllegalStateException instead of a second pass over already-null fields.
    ReturnWaitDeliverOrderInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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

    // Each listener is detached before its view reference is dropped; doing it the other way round
    // would leave nothing to call setOnClickListener on.
    backView.setOnClickListener(null);
    backView = null;
    copySnView.setOnClickListener(null);
    copySnView = null;
    productView.setOnClickListener(null);
    productView = null;
  }
}
