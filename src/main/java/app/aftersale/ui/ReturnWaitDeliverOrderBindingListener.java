/*
 * Passes each debounced click on a bound view of ReturnWaitDeliverOrderInfoActivity to
 * onViewClicked, which chooses the action by view. While the base class is disabled, until its
 * posted runnable runs on the main thread, clicks are dropped.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverOrderInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverOrderInfoActivity_ViewBinding;

public class ReturnWaitDeliverOrderBindingListener extends DebouncingOnClickListener {
    public final ReturnWaitDeliverOrderInfoActivity activity;
    public final ReturnWaitDeliverOrderInfoActivity_ViewBinding binding;

    public ReturnWaitDeliverOrderBindingListener(ReturnWaitDeliverOrderInfoActivity_ViewBinding binding, ReturnWaitDeliverOrderInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
