/*
 * Passes clicks on RefundInfoActivity's views to its onViewClicked, after ButterKnife's
 * DebouncingOnClickListener has dropped any click arriving while an earlier one is still being
 * handled.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RefundInfoClickListener
        extends DebouncingOnClickListener {
    public final RefundInfoActivity activity;
    public final RefundInfoActivity_ViewBinding binding;

    public RefundInfoClickListener(RefundInfoActivity_ViewBinding binding, RefundInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is forwarded as is, leaving the choice of action per view to the
        // activity.
        activity.onViewClicked(v);
    }

}
