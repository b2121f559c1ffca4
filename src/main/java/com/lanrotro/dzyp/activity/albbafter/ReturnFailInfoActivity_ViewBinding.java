/*
 * Binds a ReturnFailInfoActivity to its inflated layout with ButterKnife. The constructor looks up
 * fifteen display views by id and stores them in the activity's fields, then attaches click
 * listeners to three more views. unbind reverses all of that. The three clickable views are kept
 * in this object's own fields so that unbind can detach their listeners later. A binding supports
 * exactly one unbind, and a second call throws.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.aftersale.ui.ReturnFailInfoClickListener;
import app.aftersale.ui.ReturnFailInfoClickListenerB;
import app.aftersale.ui.ReturnFailInfoClickListenerC;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnFailInfoActivity_ViewBinding implements Unbinder {
  public ReturnFailInfoActivity target;

  public View view2131231024;

  public View view2131231392;

  public View view2131231073;

  @UiThread
  public ReturnFailInfoActivity_ViewBinding(final ReturnFailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or if the view is not of the requested
    // class. The quoted description only feeds that error message, so a layout missing any of
    // these ids stops binding during construction.
    target.tvStats = Utils.findRequiredViewAsType(source, 2131231483, "field 'tvStats'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, 2131231467, "field 'tvRefuse'", TextView.class);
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
    target.tvUpdateAt = Utils.findRequiredViewAsType(source, 2131231495, "field 'tvUpdateAt'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, 2131231447, "field 'tvNum'", TextView.class);
    // The three clickable views are found without a type cast because only setOnClickListener is
    // needed. Each listener receives both this binding and the target activity.
    view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new ReturnFailInfoClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231392, "method 'onViewClicked'");
    view2131231392 = view;
    view.setOnClickListener(new ReturnFailInfoClickListenerB(this, target));
    view = Utils.findRequiredView(source, 2131231073, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new ReturnFailInfoClickListenerC(this, target));
  }

  @Override
  public void unbind() {
    ReturnFailInfoActivity target = this.target;
    // Clearing this.target before touching any view makes unbind one-shot: a second call sees null
    // here and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are detached through the views stored on this binding, not through the activity,
    // because these three views were never assigned to activity fields.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
