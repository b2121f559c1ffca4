/*
 * Binds a ReturnOrderInfoActivity to its layout with ButterKnife. Thirteen display views go into
 * the activity's fields, and three other views get click listeners that receive this binding and
 * the activity. unbind nulls every field it set and detaches the three listeners, and it can run
 * once per binding.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.aftersale.ui.ReturnOrderInfoClickListenerA;
import app.aftersale.ui.ReturnOrderInfoClickListenerB;
import app.aftersale.ui.ReturnOrderInfoClickListenerC;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnOrderInfoActivity_ViewBinding implements Unbinder {
  public ReturnOrderInfoActivity target;

  public View view2131231024;

  public View view2131231392;

  public View view2131231073;

  @UiThread
  public ReturnOrderInfoActivity_ViewBinding(final ReturnOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, makes this throw during construction. Every one
    // of these ids must therefore be present in the layout passed as source.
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
    target.tvNum = Utils.findRequiredViewAsType(source, 2131231447, "field 'tvNum'", TextView.class);
    // These three ids are exactly the cases that the activity's onViewClicked handles.
    view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    // The view is kept here because the activity holds no field for it, and unbind needs it to
    // remove the listener.
    view2131231024 = view;
    view.setOnClickListener(new ReturnOrderInfoClickListenerA(this, target));
    view = Utils.findRequiredView(source, 2131231392, "method 'onViewClicked'");
    view2131231392 = view;
    view.setOnClickListener(new ReturnOrderInfoClickListenerB(this, target));
    view = Utils.findRequiredView(source, 2131231073, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new ReturnOrderInfoClickListenerC(this, target));
  }

  @Override
  public void unbind() {
    ReturnOrderInfoActivity target = this.target;
    // Nulling target before touching the views means a second unbind call throws instead of
    // clearing the fields again.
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
    target.tvNum = null;

    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
