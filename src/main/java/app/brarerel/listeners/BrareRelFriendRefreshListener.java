/*
 * Connects the pull-to-refresh list of BrareRelFriendActivity to the activity's page loader.
 * OnRefreshListener2 gives separate callbacks for pulling down and pulling up, so each direction
 * can pass its own load mode to loadPage. Whether pull-up fires at all depends on the list mode
 * that the response handler sets.
 */
package app.brarerel.listeners;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;

public class BrareRelFriendRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final BrareRelFriendActivity activity;

    public BrareRelFriendRefreshListener(BrareRelFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // refresh from the first page
        this.activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // load the next page
        this.activity.loadPage(3);
    }
}
