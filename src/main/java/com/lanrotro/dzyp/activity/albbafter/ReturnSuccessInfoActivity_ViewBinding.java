/*
 * Binds a ReturnSuccessInfoActivity to its layout with ButterKnife. Eighteen display views are
 * looked up by id and stored in the activity, and three other views get click listeners built from
 * this binding and the activity. unbind undoes both steps: it nulls every field it set and removes
 * the listeners from the views kept here.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.aftersale.ui.ReturnSuccessInfoClickListener;
import app.aftersale.ui.ReturnSuccessInfoClickListenerA;
import app.aftersale.ui.ReturnSuccessInfoClickListenerB;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnSuccessInfoActivity_ViewBinding implements Unbinder {
  public ReturnSuccessInfoActivity target;

  public View view2131231024;

  public View view2131231392;

  public View view2131231073;

  @UiThread
  public ReturnSuccessInfoActivity_ViewBinding(final ReturnSuccessInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each call casts the found view to the given class, and throws if the id is absent or the
    // class differs. The layout must therefore contain all eighteen ids with those widget types.
    target.tvStats = Utils.findRequiredViewAsType(source, 2131231483, "field 'tvStats'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131231442, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, 2131231429, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, 2131231375, "field 'tvAddress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, 2131231039, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131231490, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, 2131231385, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131231459, "field 'tvPrice'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, 2131231374, "field 'tvActualPay'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, 2131231408, "field 'tvFee'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, 2131231481, "field 'tvSn'", TextView.class);
    target.tvCreateAt = Utils.findRequiredViewAsType(source, 2131231395, "field 'tvCreateAt'", TextView.class);
    // tvUpdateAt and the four refund fields after it are bound here but not by
    // ReturnOrderInfoActivity_ViewBinding. For all the fields the two classes share, that binding
    // uses the same ids as this one.
    target.tvUpdateAt = Utils.findRequiredViewAsType(source, 2131231495, "field 'tvUpdateAt'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, 2131231466, "field 'tvRefundPrice'", TextView.class);
    target.tvRefundFee = Utils.findRequiredViewAsType(source, 2131231465, "field 'tvRefundFee'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, 2131231478, "field 'tvService'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, 2131231464, "field 'tvRefundAmount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, 2131231447, "field 'tvNum'", TextView.class);
    // Clicks are wired to the three ids that the activity's onViewClicked handles. The listener
    // classes are paired with ids as written, and the one without a letter goes to the third view.
    view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new ReturnSuccessInfoClickListenerA(this, target));
    view = Utils.findRequiredView(source, 2131231392, "method 'onViewClicked'");
    view2131231392 = view;
    view.setOnClickListener(new ReturnSuccessInfoClickListenerB(this, target));
    view = Utils.findRequiredView(source, 2131231073, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new ReturnSuccessInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReturnSuccessInfoActivity target = this.target;
    // Setting this.target to null first means a second unbind throws here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvUpdateAt = null;
    target.tvRefundPrice = null;
    target.tvRefundFee = null;
    target.tvService = null;
    target.tvRefundAmount = null;
    target.tvNum = null;

    // Listeners must be removed through these stored views because the activity keeps no reference
    // to them.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
