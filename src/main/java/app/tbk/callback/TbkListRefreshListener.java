/*
 * Connects the grid's pull gestures to TbkListActivity.loadProducts: pulling down requests mode 2
 * and pulling up requests mode 3. In TbkListLoadHandler, mode 2 clears the list before adding
 * results, while mode 3 appends them.
 */
package app.tbk.callback;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity;

public class TbkListRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final TbkListActivity activity;

    public TbkListRefreshListener(TbkListActivity tbkListActivity) {
        activity = tbkListActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> view) {
        activity.loadProducts(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> view) {
        activity.loadProducts(3);
    }
}
