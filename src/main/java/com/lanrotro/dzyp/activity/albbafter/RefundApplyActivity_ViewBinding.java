/*
 * Connects RefundApplyActivity to its layout. The constructor finds each required view inside
 * source and stores it in the activity's public fields. For the four clickable views it also keeps
 * its own reference and installs a listener built with this binding and the activity. unbind
 * undoes this once; a second call throws IllegalStateException because target is cleared first.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.aftersale.ui.RefundApplyClickHandler;
import app.aftersale.ui.RefundApplyTapHandler;
import app.aftersale.ui.RefundApplyPressHandler;
import app.aftersale.ui.RefundApplyActionHandler;

import com.lanrotro.dzyp.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind checks it as its already-unbound flag.
   */
  public RefundApplyActivity target;
  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  public View reasonView;
  public View refundView;
  public View backView;
  public View ruleView;

  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException, whose message
    // includes the quoted field description.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // tv_reason is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    reasonView = view;
    view.setOnClickListener(new RefundApplyClickHandler(this, target));

    target.edExplain = Utils.findRequiredViewAsType(source, R.id.ed_explain, "field 'edExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new RefundApplyTapHandler(this, target));

    // ic_back and tv_rule are click targets only, so they get no activity field and no cast.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RefundApplyPressHandler(this, target));

    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new RefundApplyActionHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken before this.target is cleared, so the activity's fields can still be
    // reset below.
    RefundApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvReason = null;
    target.edExplain = null;
    target.tvRefund = null;

    // Each listener is detached before its view reference is dropped.
    reasonView.setOnClickListener(null);
    reasonView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
