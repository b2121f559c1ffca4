/*
 * Forwards a debounced click on a view bound through AlbbOrderReturnActivity_ViewBinding to the
 * activity's onViewClicked, passing along the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity_ViewBinding;

public class AlbbOrderReturnClickListener extends DebouncingOnClickListener {
    public final AlbbOrderReturnActivity_ViewBinding binding;
    public final AlbbOrderReturnActivity activity;

    public AlbbOrderReturnClickListener(AlbbOrderReturnActivity_ViewBinding binding, AlbbOrderReturnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a burst
     * of taps reaches the activity once.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
