/*
 * Turns pull gestures on FootPrintsActivity's grid into footprint loads: pulling down calls
 * loadFootprints with 2, and pulling up calls it with 3.
 */
package app.account;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;

public class FootPrintsRefreshListener2 implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final FootPrintsActivity activity;

    public FootPrintsRefreshListener2(FootPrintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadFootprints(2);
    }

    /**
     * Fires only while the grid's pull mode allows pulling from the end, so the mode set elsewhere
     * decides whether this code is ever sent.
     */
    @Override public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        activity.loadFootprints(3);
    }
}
