/*
 * Forwards clicks on views bound for the withdraw screen to its onViewClicked method. The
 * ButterKnife DebouncingOnClickListener base ignores repeated clicks that arrive in quick
 * succession.
 */
package app.wallet.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.wallet.WithdrawActivity;
import com.lanrotro.dzyp.activity.wallet.WithdrawActivity_ViewBinding;

/**
 * 绑定点击监听器
 */
public class WithdrawBindingClickListenerA extends butterknife.internal.DebouncingOnClickListener {

    public final WithdrawActivity_ViewBinding binding;
    public final WithdrawActivity activity;

    public WithdrawBindingClickListenerA(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
