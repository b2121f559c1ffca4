/*
 * Maps the list's two pull gestures to reloads. Pulling down uses code 2 and pulling up uses code
 * 3, the refresh and load-more values in AlbbOrderListHandler's mode comment. Pulling up is only
 * possible while that handler leaves the list in BOTH mode.
 */
package app.aftersale.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;

public class AlbbOrderRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AlbbOrderReturnActivity activity;

    public AlbbOrderRefreshListener(AlbbOrderReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> p1) {
        activity.loadOrders(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> p1) {
        activity.loadOrders(3);
    }
}
