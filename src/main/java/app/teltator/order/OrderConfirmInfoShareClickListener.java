/*
 * Hands debounced clicks on the share control of the wait-confirm order detail screen to the
 * activity's common onViewClicked method.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity_ViewBinding;

public class OrderConfirmInfoShareClickListener extends DebouncingOnClickListener {

    public final AlbbOrderWaitConfirmInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitConfirmInfoActivity activity;

    public OrderConfirmInfoShareClickListener(AlbbOrderWaitConfirmInfoActivity_ViewBinding binding, AlbbOrderWaitConfirmInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeated taps within the base class's debounce window are discarded before this method, so
     * onViewClicked runs once per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
