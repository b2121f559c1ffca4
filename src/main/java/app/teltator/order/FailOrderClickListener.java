/*
 * Sends debounced clicks on the failed-order list screen to AlbbOrderFailActivity.onViewClicked.
 * The constructor stores the view binding and the activity, and doClick forwards the clicked view
 * unchanged.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity_ViewBinding;

public class FailOrderClickListener extends DebouncingOnClickListener {
    public final AlbbOrderFailActivity_ViewBinding binding;
    public final AlbbOrderFailActivity activity;

    public FailOrderClickListener(AlbbOrderFailActivity_ViewBinding albbOrderFailActivity_ViewBinding, AlbbOrderFailActivity albbOrderFailActivity) {
        binding = albbOrderFailActivity_ViewBinding;
        activity = albbOrderFailActivity;
    }

    /**
     * Called by the ButterKnife base class only for clicks that are not debounced away.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
