package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albb.PaymentActivity;
import com.lanrotro.dzyp.activity.albb.PaymentActivity_ViewBinding;

/**
 * Routes clicks on PaymentActivity's bound views to its onViewClicked, where the clicked view
 * picks the action; ButterKnife's debouncing base class passes on only taps not following another
 * too closely.
 */
public class PaymentThirdClickListener extends DebouncingOnClickListener {

    public final PaymentActivity_ViewBinding binding;

    public final PaymentActivity activity;

    public PaymentThirdClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
