/*
 * Turns pull gestures on FavourActivity's grid into favourite loads: pulling down calls
 * loadFavours with 2, and pulling up calls it with 3.
 */
package app.account;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.my.FavourActivity;

public class FavourRefreshListener2 implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final FavourActivity activity;

    public FavourRefreshListener2(FavourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadFavours(2);
    }

    /**
     * Fires only while the grid allows pulling from the end; FavourResponseHandler turns that off
     * once pageCount reaches total_pages.
     */
    @Override public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadFavours(3);
    }
}
