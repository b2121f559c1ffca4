/*
 * Binds AlbbListActivity's title, grid and warning layout to its fields, and gives the back button
 * and the search bar one click listener each, built with this binding and the activity; unbind
 * removes both listeners and drops the references.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.teltator.handler.AlbbListPrimaryClickListener;
import app.teltator.handler.AlbbListSecondaryClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class AlbbListActivity_ViewBinding implements Unbinder {
  public AlbbListActivity target;

  /**
   * Kept so that unbind can clear the back button's listener; searchView does the same for
   * layout_search.
   */
  public View backView;

  public View searchView;

  @UiThread
  public AlbbListActivity_ViewBinding(AlbbListActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvAlbb = Utils.findRequiredViewAsType(source, R.id.gv_albb, "field 'gvAlbb'", PullToRefreshGridView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new AlbbListPrimaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    this.searchView = view;
    view.setOnClickListener(new AlbbListSecondaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listeners and view references taken in the constructor
    if (this.target == null) {
      return;
    }
    // target is cleared first so that a repeated unbind returns at the guard.
    this.target = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.searchView.setOnClickListener(null);
    this.searchView = null;
  }
}
