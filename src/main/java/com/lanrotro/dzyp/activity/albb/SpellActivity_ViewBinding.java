/*
 * Binds SpellActivity's list and warning views and a single click target whose listener is built
 * from this binding and the activity. unbind clears that listener once and ignores later calls.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import app.teltator.handler.SpellViewClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SpellActivity_ViewBinding implements Unbinder {
  public SpellActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  public View view2131231024;

  @UiThread
  public SpellActivity_ViewBinding(SpellActivity target, View source) {
    this.target = target;
    target.lvSpell = Utils.findRequiredViewAsType(source, 2131231106, "field 'lvSpell'", PullToRefreshListView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, 2131231083, "field 'layoutWarn'", LinearLayout.class);
    View view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
    this.view2131231024 = view;
    view.setOnClickListener(new SpellViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listener and view references taken in the constructor
    if (this.target == null) {
      return;
    }
    // Nulling target first turns any later unbind into a no-op at the guard.
    this.target = null;
    this.view2131231024.setOnClickListener(null);
    this.view2131231024 = null;
  }
}
