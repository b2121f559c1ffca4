/*
 * Connects FriendActivity's pull-to-refresh list to its loaders: pulling down calls loadMemberInfo
 * with 2, and pulling up calls loadFriends with 3.
 */
package app.account;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.my.FriendActivity;

public class FriendRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final FriendActivity activity;

    public FriendRefreshListener(final FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads the member info rather than the friend list directly.
        this.activity.loadMemberInfo(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.loadFriends(3);
    }
}
