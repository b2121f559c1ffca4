/*
 * Receives the amount picked in the withdraw dialog and refuses it when it exceeds the stored
 * balance. Otherwise it opens the withdraw screen with the amount and the selected account info.
 */
package app.wallet.callback;

import android.content.Intent;

import app.dialog.AmountSelectListener;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;
import com.lanrotro.dzyp.activity.wallet.WithdrawActivity;

// 提现回调
public class WithdrawAmountCallback implements AmountSelectListener {

    public final WalletInfoHandler handler;

    public WithdrawAmountCallback(WalletInfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAmountSelected(String amount) {
        // Both strings are parsed as floats. Balance "50" with amount "100" shows the
        // insufficient-balance toast, while equal values pass.
        if (Float.parseFloat(WalletActivity.getAppForBalanceCheck(handler.activity).getUserInfo().getBalance()) < Float.parseFloat(amount)) {
            handler.activity.showToast("余额不足");
            return;
        }
        Intent intent = new Intent(WalletActivity.getWithdrawContext(handler.activity), WithdrawActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("accountInfo", WalletActivity.getAccountInfo(handler.activity));
        handler.activity.startActivity(intent);
    }
}
