/*
 * Maps pull gestures on the wait-confirm list to loadOrders: pull-down passes 2 and pull-up passes
 * 3. In OrderConfirmListHandler, modes 1 and 2 replace the list and other modes append to it.
 */
package app.teltator.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;

public class OrderConfirmRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final AlbbOrderWaitConfirmActivity activity;

    public OrderConfirmRefreshListener(AlbbOrderWaitConfirmActivity activity) {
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
