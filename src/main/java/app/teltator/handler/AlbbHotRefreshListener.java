/*
 * Maps the grid's pull gestures to AlbbHotActivity.loadPage: 2 for pulling down from the top and 3
 * for pulling up at the bottom.
 */
package app.teltator.handler;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.AlbbHotActivity;

public class AlbbHotRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {

    public final AlbbHotActivity activity;

    public AlbbHotRefreshListener(AlbbHotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // If this number reaches AlbbHotDataHandler as refreshType, 2 replaces the list and 3
        // appends.
        activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadPage(3);
    }

}
