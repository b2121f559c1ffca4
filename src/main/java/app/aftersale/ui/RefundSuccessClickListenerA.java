/*
 * Debounced click handler for the refund-success screen that hands every click straight to the
 * activity's onViewClicked, which decides what the tapped view does.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity_ViewBinding;

public class RefundSuccessClickListenerA extends DebouncingOnClickListener {
    public final RefundSuccessInfoActivity_ViewBinding viewBinding;
    public final RefundSuccessInfoActivity activity;

    public RefundSuccessClickListenerA(RefundSuccessInfoActivity_ViewBinding binding, RefundSuccessInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed through unchanged; this class adds no logic beyond the
        // debounce.
        activity.onViewClicked(v);
    }
}
