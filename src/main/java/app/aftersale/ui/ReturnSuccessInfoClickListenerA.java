/*
 * Debounced click handler for the return-success detail screen, passing each accepted click and
 * its view to the activity's onViewClicked.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity_ViewBinding;

public class ReturnSuccessInfoClickListenerA extends DebouncingOnClickListener {
    public final ReturnSuccessInfoActivity_ViewBinding viewBinding;
    public final ReturnSuccessInfoActivity activity;

    public ReturnSuccessInfoClickListenerA(ReturnSuccessInfoActivity_ViewBinding binding, ReturnSuccessInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener runs doClick only when no other debounced click is pending, so
        // double taps land once.
        activity.onViewClicked(v);
    }
}
