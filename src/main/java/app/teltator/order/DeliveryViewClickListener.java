/*
 * Forwards clicks on bound views of AlbbOrderDeliveryActivity to its onViewClicked method. The
 * DebouncingOnClickListener base filters out rapid repeated clicks before doClick runs.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity_ViewBinding;

public class DeliveryViewClickListener extends DebouncingOnClickListener {
    public final AlbbOrderDeliveryActivity_ViewBinding viewBinding;
    public final AlbbOrderDeliveryActivity activity;

    public DeliveryViewClickListener(AlbbOrderDeliveryActivity_ViewBinding viewBinding, AlbbOrderDeliveryActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view itself is passed on, so one activity method can serve several views.
        activity.onViewClicked(v);
    }
}
