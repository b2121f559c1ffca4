/*
 * Forwards a debounced click on a view bound through ReturnSuccessInfoActivity_ViewBinding to
 * ReturnSuccessInfoActivity.onViewClicked, passing along the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity_ViewBinding;

public class ReturnSuccessInfoClickListener extends DebouncingOnClickListener {
    public final ReturnSuccessInfoActivity_ViewBinding binding;
    public final ReturnSuccessInfoActivity activity;

    public ReturnSuccessInfoClickListener(ReturnSuccessInfoActivity_ViewBinding binding, ReturnSuccessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this once for a burst of quick taps.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
