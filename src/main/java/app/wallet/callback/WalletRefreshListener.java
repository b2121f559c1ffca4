/*
 * Connects the wallet list's pull gestures to reloads. Pulling down reloads member info with
 * argument 2, and pulling up calls loadTurnover with argument 3.
 */
package app.wallet.callback;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

/**
 * 刷新监听
 */
public class WalletRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMemberInfo(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadTurnover(3);
    }

}
