/*
 * Pull-to-refresh listener for the address picker. Pull-down calls loadAddresses with 2 and
 * pull-up with 3, matching the load handler's mode values, where 2 clears the list and 3 appends.
 */
package app.address.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity;

/**
 * 地址列表刷新加载的回调函数
 */
public class AddressSelectRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AddressSelectActivity activity;

    public AddressSelectRefreshListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadAddresses(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadAddresses(3);
    }
}
