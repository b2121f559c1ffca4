/*
 * Routes clicks on the bound views of ReturnWaitDeliverInfoActivity to its onViewClicked. The
 * ButterKnife debouncing base ignores a click that arrives before its re-enable runnable has run
 * on the main thread.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity_ViewBinding;

public class ReturnWaitDeliverInfoClickListener extends DebouncingOnClickListener {
    public final ReturnWaitDeliverInfoActivity activity;
    public final ReturnWaitDeliverInfoActivity_ViewBinding binding;

    public ReturnWaitDeliverInfoClickListener(ReturnWaitDeliverInfoActivity_ViewBinding binding, ReturnWaitDeliverInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
