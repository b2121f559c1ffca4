/*
 * Relays a debounced click from a view bound by AlbbOrderFailInfoActivity_ViewBinding to
 * AlbbOrderFailInfoActivity.onViewClicked, which gets the clicked view.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderFailInfoClickListenerTwo extends DebouncingOnClickListener {

    public final AlbbOrderFailInfoActivity_ViewBinding binding;
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoClickListenerTwo(AlbbOrderFailInfoActivity_ViewBinding binding, AlbbOrderFailInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through the base class's debounce check, so rapid repeat taps on the view
     * trigger the activity's handler once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
