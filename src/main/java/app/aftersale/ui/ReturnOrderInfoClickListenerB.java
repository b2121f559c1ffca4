/*
 * Another return order detail click forwarder; it holds the binding and the activity and passes
 * clicks straight through.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnOrderInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnOrderInfoActivity_ViewBinding;

public class ReturnOrderInfoClickListenerB extends DebouncingOnClickListener {
    public final ReturnOrderInfoActivity_ViewBinding viewBinding;
    public final ReturnOrderInfoActivity activity;

    public ReturnOrderInfoClickListenerB(ReturnOrderInfoActivity_ViewBinding binding, ReturnOrderInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is handed over unchanged, so the activity's onViewClicked receives the
        // exact control that was tapped.
        activity.onViewClicked(v);
    }
}
