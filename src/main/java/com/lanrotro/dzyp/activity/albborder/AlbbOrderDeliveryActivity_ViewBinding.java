/*
 * Connects an AlbbOrderDeliveryActivity to its layout. It resolves the order list and warning
 * views into the activity, and gives the back view a listener built from this binding and the
 * activity. unbind clears those references once and throws on a second call.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.DeliveryViewClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

/**
 * action绑定类
 *
 */
public class AlbbOrderDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * 目标.
   */
  public AlbbOrderDeliveryActivity target;

  /**
   * 视图返回.
   */
  public View backView;

  @UiThread
  public AlbbOrderDeliveryActivity_ViewBinding(AlbbOrderDeliveryActivity target, View source) {
    this.target = target;
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder,
            "field 'lvOrder'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn,
            "field 'layoutWarn'", LinearLayout.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView.setOnClickListener(new DeliveryViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the clearing starts, so calling unbind again fails fast with
    // IllegalStateException.
    AlbbOrderDeliveryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lvOrder = null;
    target.layoutWarn = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
