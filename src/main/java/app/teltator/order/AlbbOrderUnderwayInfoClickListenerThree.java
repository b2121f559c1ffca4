/*
 * Hands a debounced click on one of AlbbOrderUnderwayInfoActivity's bound views to the activity's
 * onViewClicked, passing along the view that was clicked.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderUnderwayInfoClickListenerThree extends DebouncingOnClickListener {

    public final AlbbOrderUnderwayInfoActivity_ViewBinding binding;
    public final AlbbOrderUnderwayInfoActivity activity;

    public AlbbOrderUnderwayInfoClickListenerThree(AlbbOrderUnderwayInfoActivity_ViewBinding binding, AlbbOrderUnderwayInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks accepted by the base class's debounce check get here, so a fast run of taps
     * calls onViewClicked a single time.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
