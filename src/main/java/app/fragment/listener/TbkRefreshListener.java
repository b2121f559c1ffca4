/*
 * Routes the pull-to-refresh grid's two gestures to fragment requests. Which of the two can fire
 * depends on the mode set on the grid; PULL_FROM_START turns off the pull-up side.
 */
package app.fragment.listener;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.fragment.TbkFragment;

/**
 * Pull-down reruns the load chain from requestAdListTypeFour. Pull-up only requests the product page
 * with argument 3.
 */
public class TbkRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final TbkFragment fragment;

    public TbkRefreshListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        fragment.requestAdListTypeFour();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        fragment.requestProducts(3);
    }
}
