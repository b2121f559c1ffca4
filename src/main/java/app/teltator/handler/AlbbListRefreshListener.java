/*
 * Maps pull gestures on AlbbListActivity's header grid to loadPage: pulling down passes 2 and
 * pulling up passes 3. These are the same values SpellRefreshListener passes to loadOrders for the
 * same gestures.
 */
package app.teltator.handler;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity;

public class AlbbListRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final AlbbListActivity activity;

    public AlbbListRefreshListener(AlbbListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // 下拉刷新
        activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // 上拉加载
        activity.loadPage(3);
    }
}
