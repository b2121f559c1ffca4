/*
 * Connects TbkSearchActivity to its layout. The constructor finds the keyword field, the results
 * grid and the warning area by id, stores them in the activity, and gives the back button a click
 * listener. unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.tbk.callback.TbkSearchClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class TbkSearchActivity_ViewBinding implements Unbinder {
  public TbkSearchActivity target;

  /**
   * Only the back button is kept, since it is the one view whose listener unbind must remove.
   */
  public View view2131231024;

  @UiThread
  public TbkSearchActivity_ViewBinding(final TbkSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or its view has a different type.
    target.edKeyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'edKeyword'", EditText.class);
    target.gvTbk = Utils.findRequiredViewAsType(source, R.id.gv_tbk, "field 'gvTbk'", PullToRefreshGridView.class);
    target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new TbkSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TbkSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind call fails at the check above.
    this.target = null;

    target.edKeyword = null;
    target.gvTbk = null;
    target.layoutWarn = null;

    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
