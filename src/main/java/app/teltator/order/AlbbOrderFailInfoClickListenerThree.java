/*
 * Passes a debounced click on one of AlbbOrderFailInfoActivity's bound views on to the activity's
 * onViewClicked, together with the view that was clicked.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderFailInfoClickListenerThree extends DebouncingOnClickListener {

    public final AlbbOrderFailInfoActivity_ViewBinding binding;
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoClickListenerThree(AlbbOrderFailInfoActivity_ViewBinding binding, AlbbOrderFailInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks that arrive too soon after the last one, so
     * only clicks it lets through call doClick.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
