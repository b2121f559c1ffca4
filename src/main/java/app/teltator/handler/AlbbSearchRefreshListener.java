/*
 * Connects the search grid's pull gestures to AlbbSearchActivity.loadPage. Pulling down asks for
 * load mode 2 and pulling up for mode 3. AlbbSearchResponseHandler replaces the list for mode 2
 * and appends to it for mode 3, so pulling down reloads the list and pulling up adds the next
 * page.
 */
package app.teltator.handler;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;

public class AlbbSearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final AlbbSearchActivity activity;

    public AlbbSearchRefreshListener(AlbbSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // 下拉刷新
        activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // 上拉加载更多
        activity.loadPage(3);
    }
}
