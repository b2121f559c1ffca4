/*
 * Connects views of RefundSuccessInfoActivity to its onViewClicked: ButterKnife's
 * DebouncingOnClickListener discards a click made while an earlier one is still in progress, and
 * doClick forwards the remaining clicks with the view that received them.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RefundSuccessInfoClickListener
        extends DebouncingOnClickListener {
    public final RefundSuccessInfoActivity activity;
    public final RefundSuccessInfoActivity_ViewBinding binding;

    public RefundSuccessInfoClickListener(RefundSuccessInfoActivity_ViewBinding binding, RefundSuccessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
