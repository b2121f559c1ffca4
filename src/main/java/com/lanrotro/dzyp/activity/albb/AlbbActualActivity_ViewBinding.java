/*
 * Butter Knife binding for AlbbActualActivity. The constructor looks up the grid and the warning
 * layout into the activity's fields and routes back-button clicks through AlbbActualClickListener;
 * unbind drops the activity and the button's listener.
 */
package com.lanrotro.dzyp.activity.albb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import app.teltator.handler.AlbbActualClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class AlbbActualActivity_ViewBinding implements Unbinder {
  public AlbbActualActivity target;

  public View view2131231024;

  @UiThread
  public AlbbActualActivity_ViewBinding(AlbbActualActivity target, View source) {
    this.target = target;
    target.gvAlbb = Utils.findRequiredViewAsType(source, R.id.gv_albb, "field 'gvAlbb'", PullToRefreshGridView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    // findRequiredView throws if the layout lacks this id, and its message names the bound method.
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    this.view2131231024 = view;
    view.setOnClickListener(new AlbbActualClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Releases the click listener and view references taken in the constructor
    if (this.target == null) {
      // A second unbind returns here, because target is already null.
      return;
    }
    this.target = null;
    this.view2131231024.setOnClickListener(null);
    this.view2131231024 = null;
  }
}
