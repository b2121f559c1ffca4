package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity_ViewBinding;

/**
 * Forwards clicks to DeliveryInfoActivity.onViewClicked. The ButterKnife debouncing base class
 * drops repeat clicks until it re-enables.
 */
public class DeliveryInfoClickListener extends DebouncingOnClickListener {
    public final DeliveryInfoActivity activity;
    public final DeliveryInfoActivity_ViewBinding binding;

    public DeliveryInfoClickListener(DeliveryInfoActivity_ViewBinding binding, DeliveryInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
