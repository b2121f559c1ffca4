/*
 * Delegates clicks from ReturnApplyActivity's bound views to onViewClicked, where the view decides
 * the action. Clicks arriving before the debouncing base re-enables itself on the main thread
 * never reach doClick.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity_ViewBinding;

public class ReturnApplyDebounceListener extends DebouncingOnClickListener {
    public final ReturnApplyActivity activity;
    public final ReturnApplyActivity_ViewBinding binding;

    public ReturnApplyDebounceListener(ReturnApplyActivity_ViewBinding binding, ReturnApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
