/*
 * Hands debounced clicks from the delivery-info screen to the activity's onViewClicked. The
 * binding and the activity are captured once in the constructor and kept in final fields.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity_ViewBinding;

public class DeliveryInfoClickListener2 extends DebouncingOnClickListener {
    public final AlbbOrderDeliveryInfoActivity_ViewBinding binding;
    public final AlbbOrderDeliveryInfoActivity activity;

    public DeliveryInfoClickListener2(AlbbOrderDeliveryInfoActivity_ViewBinding albbOrderDeliveryInfoActivity_ViewBinding, AlbbOrderDeliveryInfoActivity albbOrderDeliveryInfoActivity) {
        binding = albbOrderDeliveryInfoActivity_ViewBinding;
        activity = albbOrderDeliveryInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is passed on unchanged, so onViewClicked receives the exact view that
        // fired and can act on it.
        activity.onViewClicked(view);
    }
}
