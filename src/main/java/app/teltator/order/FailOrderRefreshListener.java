/*
 * Maps the list's two pull gestures to AlbbOrderFailActivity.loadOrders: pulling down from the top
 * requests mode 2 and pulling up from the bottom requests mode 3, the values FailOrderListHandler
 * uses to replace or append.
 */
package app.teltator.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;

public class FailOrderRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AlbbOrderFailActivity activity;
    public FailOrderRefreshListener(AlbbOrderFailActivity albbOrderFailActivity) {
        activity = albbOrderFailActivity;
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
