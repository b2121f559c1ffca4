/*
 * Forwards a debounced click on a view bound by ReturnWaitDeliverInfoActivity_ViewBinding to
 * ReturnWaitDeliverInfoActivity.onViewClicked, handing over the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity_ViewBinding;

public class ReturnWaitDeliverSubmitClickListener extends DebouncingOnClickListener {
    public final ReturnWaitDeliverInfoActivity_ViewBinding binding;
    public final ReturnWaitDeliverInfoActivity activity;

    public ReturnWaitDeliverSubmitClickListener(ReturnWaitDeliverInfoActivity_ViewBinding binding, ReturnWaitDeliverInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this once for a burst of taps, so the activity does not
     * receive rapid duplicates.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
