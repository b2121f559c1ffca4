/*
 * Binds SkuActivity's display views and its two click targets. The display views go straight into
 * the activity's fields. The two clickable views have no activity field; they are kept here, each
 * with a listener made from this binding and the activity. unbind removes both listeners, drops
 * the references, and does nothing on a second call.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.teltator.handler.SkuActivityClickListener;
import app.teltator.handler.SkuActivityClickListenerCopy;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkuActivity_ViewBinding implements Unbinder {
  public SkuActivity target;

  /**
   * Kept only so that unbind can clear their listeners.
   */
  public View view2131231024;

  public View view2131231387;

  @UiThread
  public SkuActivity_ViewBinding(SkuActivity target, View source) {
    this.target = target;
    // Each lookup is required; a missing or mistyped view throws with its description, leaving the
    // later fields unset.
    target.ivThumb = Utils.findRequiredViewAsType(source, 2131231039, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131231442, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131231459, "field 'tvPrice'", TextView.class);
    target.lvSku = Utils.findRequiredViewAsType(source, 2131231105, "", ListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, 2131231083, "field 'layoutWarn'", LinearLayout.class);
    target.layoutSection = Utils.findRequiredViewAsType(source, 2131231079, "field 'layoutSection'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, 2131231491, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, 2131231492, "field 'tvTotalPrice'", TextView.class);
    View view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    this.view2131231024 = view;
    view.setOnClickListener(new SkuActivityClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231387, "method 'onViewClicked'");
    this.view2131231387 = view;
    view.setOnClickListener(new SkuActivityClickListenerCopy(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listeners and view references taken in the constructor
    if (this.target == null) {
      return;
    }
    // Clearing target first is what makes a repeat call return at the guard.
    this.target = null;
    this.view2131231024.setOnClickListener(null);
    this.view2131231024 = null;
    this.view2131231387.setOnClickListener(null);
    this.view2131231387 = null;
  }
}
