/*
 * Forwards debounced clicks from views on the wait-deliver order list screen to that activity's
 * onViewClicked, which branches on the View it receives.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity_ViewBinding;

public class WaitDeliverClickListener extends DebouncingOnClickListener {

    public final AlbbOrderWaitDeliverActivity_ViewBinding binding;
    public final AlbbOrderWaitDeliverActivity activity;

    public WaitDeliverClickListener(AlbbOrderWaitDeliverActivity_ViewBinding binding, AlbbOrderWaitDeliverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base class ignores taps until it re-enables, so a burst of taps gives one
     * onViewClicked call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
