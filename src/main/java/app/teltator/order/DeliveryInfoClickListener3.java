package app.teltator.order;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity_ViewBinding;

/**
 * Click listener for the delivery order detail screen.
 */
public class DeliveryInfoClickListener3 extends b_2 {
    public final AlbbOrderDeliveryInfoActivity_ViewBinding binding;
    public final AlbbOrderDeliveryInfoActivity activity;

    public DeliveryInfoClickListener3(AlbbOrderDeliveryInfoActivity_ViewBinding albbOrderDeliveryInfoActivity_ViewBinding, AlbbOrderDeliveryInfoActivity albbOrderDeliveryInfoActivity) {
        binding = albbOrderDeliveryInfoActivity_ViewBinding;
        activity = albbOrderDeliveryInfoActivity;
    }

    @Override
    public void a(View view) {
        // The view is passed through, so onViewClicked can tell which bound control fired.
        activity.onViewClicked(view);
    }
}
