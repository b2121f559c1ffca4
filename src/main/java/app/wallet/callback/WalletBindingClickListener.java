/*
 * Forwards clicks on views bound for the wallet screen to its onViewClicked method. The
 * ButterKnife DebouncingOnClickListener base ignores repeated clicks that arrive in quick
 * succession.
 */
package app.wallet.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity_ViewBinding;

/**
 * 绑定点击监听器
 */
public class WalletBindingClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final WalletActivity_ViewBinding binding;
    public final WalletActivity activity;

    public WalletBindingClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
