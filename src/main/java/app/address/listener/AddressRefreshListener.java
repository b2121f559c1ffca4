/*
 * Binds the pull gestures of the address list to reloads. Pulling down passes 2 and pulling up
 * passes 3 to loadAddresses. These match the modes AddressResponseHandler tells apart: 2 replaces
 * the list and 3 appends to it.
 */
package app.address.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.address.AddressActivity;

public class AddressRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AddressActivity activity;

    public AddressRefreshListener(AddressActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadAddresses(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadAddresses(3);
    }
}
