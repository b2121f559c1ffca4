/*
 * A third listener of the same shape for RefundOrderInfoActivity: ButterKnife's
 * DebouncingOnClickListener filters out repeated clicks, then doClick hands the tapped view to the
 * activity's onViewClicked.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RefundOrderInfoClickListenerC
        extends DebouncingOnClickListener {
    public final RefundOrderInfoActivity activity;
    public final RefundOrderInfoActivity_ViewBinding binding;

    public RefundOrderInfoClickListenerC(RefundOrderInfoActivity_ViewBinding binding, RefundOrderInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view passed on is the one that received the click, so one handler can serve many
        // views.
        activity.onViewClicked(v);
    }

}
