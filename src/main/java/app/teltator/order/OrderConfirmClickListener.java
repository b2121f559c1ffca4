/*
 * Forwards debounced clicks from views on the wait-confirm order list screen to that activity's
 * onViewClicked, which tells the views apart by the View it is given.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity_ViewBinding;

public class OrderConfirmClickListener extends DebouncingOnClickListener {

    public final AlbbOrderWaitConfirmActivity_ViewBinding binding;
    public final AlbbOrderWaitConfirmActivity activity;

    public OrderConfirmClickListener(AlbbOrderWaitConfirmActivity_ViewBinding binding, AlbbOrderWaitConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base class drops repeat taps until it re-enables itself, so only the first
     * tap of a burst arrives here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
