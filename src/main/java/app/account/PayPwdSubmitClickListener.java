/*
 * Debounced click listener for PayPwdActivity. Repeat taps inside the debounce window are dropped,
 * and each accepted click reaches onViewClicked with the view that was pressed.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.PayPwdActivity;
import com.lanrotro.dzyp.activity.my.PayPwdActivity_ViewBinding;

public class PayPwdSubmitClickListener extends DebouncingOnClickListener {

    public final PayPwdActivity_ViewBinding binding;
    public final PayPwdActivity activity;

    public PayPwdSubmitClickListener(PayPwdActivity_ViewBinding binding, PayPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
