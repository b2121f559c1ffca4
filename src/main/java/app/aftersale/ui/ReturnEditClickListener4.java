/*
 * Hands debounced clicks from a bound view of the return-edit screen to activity.onViewClicked,
 * which picks the action from the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReturnEditClickListener4
    extends DebouncingOnClickListener {
    public final ReturnApplyEditActivity_ViewBinding binding;
    public final ReturnApplyEditActivity activity;

    public ReturnEditClickListener4(ReturnApplyEditActivity_ViewBinding binding, ReturnApplyEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so quick repeat
     * taps are dropped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
