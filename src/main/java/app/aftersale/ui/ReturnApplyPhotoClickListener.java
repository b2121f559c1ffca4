/*
 * Routes a debounced click from a view wired by ReturnApplyActivity_ViewBinding to
 * ReturnApplyActivity.onViewClicked together with the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity_ViewBinding;

public class ReturnApplyPhotoClickListener extends DebouncingOnClickListener {
    public final ReturnApplyActivity_ViewBinding binding;
    public final ReturnApplyActivity activity;

    public ReturnApplyPhotoClickListener(ReturnApplyActivity_ViewBinding binding, ReturnApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached once per debounced tap, so quick double taps do not repeat the action.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
