/*
 * Maps the grid's two pull gestures to AlbbActualActivity.loadPage, passing 2 for a pull-down from
 * the top and 3 for a pull-up at the bottom.
 */
package app.teltator.handler;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;

public class AlbbActualRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {

    public final AlbbActualActivity activity;

    public AlbbActualRefreshListener(AlbbActualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // If this number reaches AlbbActualDataHandler as refreshType, 2 replaces the list and 3
        // appends to it.
        activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadPage(3);
    }

}
