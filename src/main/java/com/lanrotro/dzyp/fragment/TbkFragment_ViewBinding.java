/*
 * Connects TbkFragment to its inflated layout: the constructor assigns the grid and section fields
 * and attaches a click listener to the search view, and unbind releases them.
 */
package com.lanrotro.dzyp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.fragment.listener.TbkViewClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class TbkFragment_ViewBinding implements Unbinder {
    public TbkFragment target;
    public View searchView;

    @UiThread
    public TbkFragment_ViewBinding(TbkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.gvTbk = Utils.findRequiredViewAsType(source, R.id.gv_tbk, "field 'gvTbk'", PullToRefreshGridView.class);
        target.layoutSection = Utils.findRequiredViewAsType(source, R.id.underbar_wrapper, "field 'layoutSection'", LinearLayout.class);

        searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView.setOnClickListener(new TbkViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        TbkFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes a second unbind return at the null check above.
        this.target = null;

        target.gvTbk = null;
        target.layoutSection = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }

}
