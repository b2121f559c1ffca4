/*
 * A click on the attached button makes the wallet screen reload its account list through
 * WalletActivity.refreshAccountList.
 */
package app.wallet.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;

public class WalletButtonClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletButtonClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WalletActivity.refreshAccountList(activity);
    }

}
