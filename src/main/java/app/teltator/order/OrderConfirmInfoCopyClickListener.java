/*
 * Sends debounced clicks on the copy control of the wait-confirm order detail screen on to the
 * activity's onViewClicked method.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity_ViewBinding;

public class OrderConfirmInfoCopyClickListener extends DebouncingOnClickListener {

    public final AlbbOrderWaitConfirmInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitConfirmInfoActivity activity;

    public OrderConfirmInfoCopyClickListener(AlbbOrderWaitConfirmInfoActivity_ViewBinding binding, AlbbOrderWaitConfirmInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class ignores further taps until it resets, so a quick double tap
     * reaches onViewClicked only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
