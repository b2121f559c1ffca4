/*
 * Maps pull gestures on the order list to AlbbOrderUnderwayActivity.loadOrders: pull-down passes
 * 2, which the list handler treats as a replace, and pull-up passes 3, which appends the next
 * page.
 */
package app.teltator.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;

public class AlbbOrderUnderwayRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final AlbbOrderUnderwayActivity activity;

    public AlbbOrderUnderwayRefreshListener(AlbbOrderUnderwayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(3);
    }
}
