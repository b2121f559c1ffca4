/*
 * Connects the delivery-list layout to its activity. It looks up the list and warning views by id
 * into the activity's public fields and routes back-button clicks through
 * WaitDeliverClickListener, which gets both this binding and the activity. unbind clears those
 * fields and the click listener, and it does nothing once it has already run.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.WaitDeliverClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class AlbbOrderWaitDeliverActivity_ViewBinding implements Unbinder {
    public AlbbOrderWaitDeliverActivity target;
    public View backView;

    @UiThread
    public AlbbOrderWaitDeliverActivity_ViewBinding(final AlbbOrderWaitDeliverActivity albbOrderWaitDeliverActivity, View view) {
        this.target = albbOrderWaitDeliverActivity;
        // ButterKnife's findRequiredViewAsType throws when the id is missing from the layout or
        // the view has another type, so a layout change fails here, at bind time.
        albbOrderWaitDeliverActivity.lvOrder = Utils.findRequiredViewAsType(view, (int) R.id.lv_order, "field 'lvOrder'", PullToRefreshListView.class);
        albbOrderWaitDeliverActivity.layoutWarn = Utils.findRequiredViewAsType(view, (int) R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        this.backView = Utils.findRequiredView(view, (int) R.id.iv_back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new WaitDeliverClickListener(this, albbOrderWaitDeliverActivity));
    }

    @Override
    public void unbind() {
        AlbbOrderWaitDeliverActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes any later unbind return early instead of touching views that
        // are already null.
        this.target = null;
        target.lvOrder = null;
        target.layoutWarn = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
