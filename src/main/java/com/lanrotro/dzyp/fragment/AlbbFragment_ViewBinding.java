/*
 * Binds AlbbFragment's views from the inflated layout: gvAlbb to gv_albb and layoutSection to
 * ll_ad. Clicks on the search icon go to AlbbViewClickListener, which receives this binding and
 * the fragment. unbind clears those references and throws if called a second time.
 */
package com.lanrotro.dzyp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.fragment.listener.AlbbViewClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class AlbbFragment_ViewBinding implements Unbinder {
  public AlbbFragment target;

  public View viewSearch;

  @UiThread
  public AlbbFragment_ViewBinding(final AlbbFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain both views.
    target.gvAlbb = Utils.findRequiredViewAsType(source, R.id.gv_albb, "field 'gvAlbb'", PullToRefreshGridView.class);
    target.layoutSection = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'layoutSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_taobao_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new AlbbViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvAlbb = null;
    target.layoutSection = null;

    viewSearch = null;
  }
}
