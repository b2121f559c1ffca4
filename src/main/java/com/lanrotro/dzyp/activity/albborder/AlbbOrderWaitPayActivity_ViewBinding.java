/*
 * Connects the payment-list layout to its activity. It fills the list and warning fields by id and
 * sends back-button clicks to WaitPayViewClickListener, which gets both this binding and the
 * activity. unbind nulls those fields, detaches the back listener, and returns at once if it has
 * already run.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.WaitPayViewClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class AlbbOrderWaitPayActivity_ViewBinding implements Unbinder {
    public AlbbOrderWaitPayActivity target;
    public View backView;

    @UiThread
    public AlbbOrderWaitPayActivity_ViewBinding(final AlbbOrderWaitPayActivity albbOrderWaitPayActivity, View view) {
        this.target = albbOrderWaitPayActivity;
        // ButterKnife throws here if the layout lacks the id or the view has another type, so
        // later code can assume these fields are set.
        albbOrderWaitPayActivity.lvOrder = Utils.findRequiredViewAsType(view, (int) R.id.lv_order, "field 'lvOrder'", PullToRefreshListView.class);
        albbOrderWaitPayActivity.layoutWarn = Utils.findRequiredViewAsType(view, (int) R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        this.backView = Utils.findRequiredView(view, (int) R.id.iv_back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new WaitPayViewClickListener(this, albbOrderWaitPayActivity));
    }

    @Override
    public void unbind() {
        AlbbOrderWaitPayActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the other fields makes a repeated unbind stop at the null check.
        this.target = null;
        target.lvOrder = null;
        target.layoutWarn = null;
        // Removing the listener drops the back view's reference to this binding and the activity
        // before the view is released.
        backView.setOnClickListener(null);
        backView = null;
    }
}
