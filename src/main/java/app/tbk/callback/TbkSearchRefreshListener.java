/*
 * Translates the two pull gestures on TbkSearchActivity's grid into loadPage calls: 2 for pulling
 * down and 3 for pulling up. TbkSearchResponseHandler clears the items for mode 2 and appends for
 * mode 3.
 */
package app.tbk.callback;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

public class TbkSearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {

    public final TbkSearchActivity activity;

    public TbkSearchRefreshListener(TbkSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> pullToRefreshBase) {
        activity.loadPage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> pullToRefreshBase) {
        activity.loadPage(3);
    }
}
