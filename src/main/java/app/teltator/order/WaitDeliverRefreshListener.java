/*
 * Turns pull gestures on the wait-deliver list into loadOrders calls: 2 for pull-down and 3 for
 * pull-up. WaitDeliverListHandler replaces the list for modes 1 and 2 and appends for the rest.
 */
package app.teltator.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;

public class WaitDeliverRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final AlbbOrderWaitDeliverActivity activity;

    public WaitDeliverRefreshListener(AlbbOrderWaitDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(3);
    }
}
