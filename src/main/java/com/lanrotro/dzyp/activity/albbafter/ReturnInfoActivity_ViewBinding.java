/*
 * Connects a ReturnInfoActivity to its layout with ButterKnife. Four views get click listeners,
 * and two of them, tvUndo and tvModify, are also stored as typed fields on the activity. unbind
 * clears those two fields and detaches all four listeners, and it may be called only once.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.aftersale.ui.ReturnInfoClickListenerA;
import app.aftersale.ui.ReturnInfoClickListenerB;
import app.aftersale.ui.ReturnInfoClickListenerC;
import app.aftersale.ui.ReturnInfoClickListenerD;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnInfoActivity_ViewBinding implements Unbinder {
  public ReturnInfoActivity target;

  public View view2131231494;

  public View view2131231430;

  public View view2131231024;

  public View view2131231070;

  @UiThread
  public ReturnInfoActivity_ViewBinding(final ReturnInfoActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one findRequiredView supplies the view.
    // castView then checks that it is a TextView and throws if not. The same object receives the
    // listener.
    view = Utils.findRequiredView(source, 2131231494, "field 'tvUndo' and method 'onViewClicked'");
    target.tvUndo = Utils.castView(view, 2131231494, "field 'tvUndo'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new ReturnInfoClickListenerA(this, target));
    view = Utils.findRequiredView(source, 2131231430, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = Utils.castView(view, 2131231430, "field 'tvModify'", TextView.class);
    view2131231430 = view;
    view.setOnClickListener(new ReturnInfoClickListenerB(this, target));
    view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new ReturnInfoClickListenerC(this, target));
    view = Utils.findRequiredView(source, 2131231070, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new ReturnInfoClickListenerD(this, target));
  }

  @Override
  public void unbind() {
    ReturnInfoActivity target = this.target;
    // Nulling this.target first is what makes a repeated unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUndo = null;
    target.tvModify = null;

    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
  }
}
