/*
 * Wires WalletActivity to its layout. The constructor fills the list field and the two layout
 * fields and attaches a click listener to the back image. unbind reverses each of these steps, so
 * the activity no longer holds the views.
 */
package com.lanrotro.dzyp.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wallet.callback.WalletBindingClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public View viewBack;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view has another type, and the
    // quoted text names the field in that error.
    target.lvWallet = Utils.findRequiredViewAsType(source, R.id.lvAccount, "field 'lvWallet'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn, "field 'layoutWarn'", LinearLayout.class);
    target.layoutSection = Utils.findRequiredViewAsType(source, R.id.ll_lay_date, "field 'layoutSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new WalletBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWallet = null;
    target.layoutWarn = null;
    target.layoutSection = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
