/*
 * Sends each click that passes the debounce on AlbbOrderUnderwayActivity's bound views to that
 * activity's onViewClicked, together with the clicked view.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderUnderwayClickListener extends DebouncingOnClickListener {

    public final AlbbOrderUnderwayActivity_ViewBinding binding;
    public final AlbbOrderUnderwayActivity activity;

    public AlbbOrderUnderwayClickListener(AlbbOrderUnderwayActivity_ViewBinding binding, AlbbOrderUnderwayActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class only for clicks that pass its debounce, so quick repeated taps run
     * the activity's handler once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
