/*
 * Binds OrderActivity's views and click handling in the ButterKnife style. The constructor looks
 * up each view by id in source, casts it and writes it into the activity's public fields. For each
 * clickable view it also keeps the View in this binding and attaches a listener that is given both
 * this binding and the activity. unbind undoes only the listener side: it drops the target, clears
 * each stored view's listener and forgets the view. Every lookup is required, so the constructor
 * must run on a view tree that already holds all of these ids.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.teltator.handler.OrderFirstClickListener;
import app.teltator.handler.OrderPrimaryClickListener;
import app.teltator.handler.OrderSecondClickListener;
import app.teltator.handler.OrderSecondaryClickListener;
import app.teltator.handler.OrderTertiaryClickListener;
import app.teltator.handler.OrderThirdClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  /**
   * These view fields keep the clickable views only so that unbind can remove their listeners
   * later. Each is non-null from the end of the constructor until unbind runs.
   */
  public View view2131231052;

  public View view2131231087;

  public View view2131231056;

  public View view2131231024;

  public View view2131231051;

  public View view2131231456;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, with the description string in its message, if the id is
    // absent or the view has another type. A layout missing any of these views therefore stops
    // construction part way, leaving the later fields unset.
    target.lvSku = Utils.findRequiredViewAsType(source, 2131231105, "", ListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131231442, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, 2131231429, "field 'tvMobile'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, 2131231397, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, 2131231375, "field 'tvAddress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, 2131231039, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131231490, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131231459, "field 'tvPrice'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, 2131231393, "field 'tvCountdown'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the activity field. The uncast View is the one that gets the listener and is stored
    // for unbind.
    View view1 = Utils.findRequiredView(source, 2131231052, "field 'layoutAlipay' and method 'onViewClicked'");
    target.layoutAlipay = Utils.castView(view1, 2131231052, "field 'layoutAlipay'", LinearLayout.class);
    this.view2131231052 = view1;
    view1.setOnClickListener(new OrderPrimaryClickListener(this, target));
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, 2131231021, "field 'ivAlipaySelect'", ImageView.class);
    view1 = Utils.findRequiredView(source, 2131231087, "field 'layoutWxpay' and method 'onViewClicked'");
    target.layoutWxpay = Utils.castView(view1, 2131231087, "field 'layoutWxpay'", LinearLayout.class);
    this.view2131231087 = view1;
    view1.setOnClickListener(new OrderSecondaryClickListener(this, target));
    target.ivWxpaySelect = Utils.findRequiredViewAsType(source, 2131231043, "field 'ivWxpaySelect'", ImageView.class);
    view1 = Utils.findRequiredView(source, 2131231056, "field 'layoutBalance' and method 'onViewClicked'");
    target.layoutBalance = Utils.castView(view1, 2131231056, "field 'layoutBalance'", LinearLayout.class);
    this.view2131231056 = view1;
    view1.setOnClickListener(new OrderTertiaryClickListener(this, target));
    target.tvBalance = Utils.findRequiredViewAsType(source, 2131231386, "field 'tvBalance'", TextView.class);
    target.ivBalanceSelect = Utils.findRequiredViewAsType(source, 2131231025, "field 'ivBalanceSelect'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, 2131231491, "field 'tvTotalNum'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, 2131231408, "", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, 2131231492, "field 'tvTotalPrice'", TextView.class);
    // These three views only receive clicks and have no field in the activity, so only this
    // binding holds them.
    view1 = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    this.view2131231024 = view1;
    view1.setOnClickListener(new OrderFirstClickListener(this, target));
    view1 = Utils.findRequiredView(source, 2131231051, "method 'onViewClicked'");
    this.view2131231051 = view1;
    view1.setOnClickListener(new OrderSecondClickListener(this, target));
    view1 = Utils.findRequiredView(source, 2131231456, "method 'onViewClicked'");
    this.view2131231456 = view1;
    view1.setOnClickListener(new OrderThirdClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listeners and view references taken in the constructor
    if (this.target == null) {
      // A repeated call stops here, because the first call already set target to null.
      return;
    }
    // Only this binding's own references are cleared; the views written into the activity's fields
    // stay set.
    this.target = null;
    this.view2131231052.setOnClickListener(null);
    this.view2131231052 = null;
    this.view2131231087.setOnClickListener(null);
    this.view2131231087 = null;
    this.view2131231056.setOnClickListener(null);
    this.view2131231056 = null;
    this.view2131231024.setOnClickListener(null);
    this.view2131231024 = null;
    this.view2131231051.setOnClickListener(null);
    this.view2131231051 = null;
    this.view2131231456.setOnClickListener(null);
    this.view2131231456 = null;
  }
}
