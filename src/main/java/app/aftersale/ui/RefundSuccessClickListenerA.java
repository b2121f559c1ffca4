package app.aftersale.ui;

import android.view.View;

import b.a.b_2;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundSuccessInfoActivity_ViewBinding;

/**
 * Forwards a click to the refund-success activity's onViewClicked with the clicked view; the
 * stored binding is never read here.
 */
public class RefundSuccessClickListenerA extends b_2 {
    public final RefundSuccessInfoActivity_ViewBinding viewBinding;
    public final RefundSuccessInfoActivity activity;

    public RefundSuccessClickListenerA(RefundSuccessInfoActivity_ViewBinding binding, RefundSuccessInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
