/*
 * Sends debounced clicks on RefundOrderInfoActivity's views to its onViewClicked together with the
 * clicked view. ButterKnife's base class ignores a click that arrives while a previous one is
 * still being handled, and the B and C listeners here behave exactly the same.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundOrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RefundOrderInfoClickListener
        extends DebouncingOnClickListener {
    public final RefundOrderInfoActivity activity;
    public final RefundOrderInfoActivity_ViewBinding binding;

    public RefundOrderInfoClickListener(RefundOrderInfoActivity_ViewBinding binding, RefundOrderInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
