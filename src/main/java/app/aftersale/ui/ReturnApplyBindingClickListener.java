/*
 * Passes clicks from ReturnApplyActivity's bound views to onViewClicked, which picks the action
 * from the view. The ButterKnife debouncing base drops any click that comes before its re-enable
 * runnable has run on the main thread.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity_ViewBinding;

public class ReturnApplyBindingClickListener extends DebouncingOnClickListener {
    public final ReturnApplyActivity activity;
    public final ReturnApplyActivity_ViewBinding binding;

    public ReturnApplyBindingClickListener(ReturnApplyActivity_ViewBinding binding, ReturnApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
