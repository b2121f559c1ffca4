/*
 * Turns pull gestures on SpellActivity's list into loadOrders calls: 2 for pull-down and 3 for
 * pull-up. These match the loadType values in SpellListResponseHandler, where 2 replaces the list
 * and 3 appends.
 */
package app.teltator.handler;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.SpellActivity;

public class SpellRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final SpellActivity activity;

    public SpellRefreshListener(SpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新
        activity.loadOrders(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 上拉加载
        activity.loadOrders(3);
    }
}
