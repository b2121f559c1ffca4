/*
 * Delivers each click that clears the debounce on AlbbOrderUnderwayInfoActivity's bound views to
 * the activity's onViewClicked, along with the clicked view.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderUnderwayInfoClickListenerTwo extends DebouncingOnClickListener {

    public final AlbbOrderUnderwayInfoActivity_ViewBinding binding;
    public final AlbbOrderUnderwayInfoActivity activity;

    public AlbbOrderUnderwayInfoClickListenerTwo(AlbbOrderUnderwayInfoActivity_ViewBinding binding, AlbbOrderUnderwayInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class filters out repeat clicks that arrive too quickly, so this runs once per
     * accepted tap.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
