/*
 * Forwards each click that gets past ButterKnife's debouncing to DeliveryActivity.onViewClicked,
 * which picks the action from the clicked view. The listener holds the activity and its view
 * binding as final references.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.DeliveryActivity;
import com.lanrotro.dzyp.activity.albbafter.DeliveryActivity_ViewBinding;

public class DeliveryClickListener extends DebouncingOnClickListener {
    public final DeliveryActivity activity;
    public final DeliveryActivity_ViewBinding binding;

    public DeliveryClickListener(DeliveryActivity_ViewBinding binding, DeliveryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
