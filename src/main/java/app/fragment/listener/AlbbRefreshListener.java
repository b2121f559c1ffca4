/*
 * Maps the grid's pull-to-refresh gestures onto fragment loads: pulling down reloads the section
 * ads, and pulling up loads another grid page.
 */
package app.fragment.listener;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final AlbbFragment fragment;

    public AlbbRefreshListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        fragment.loadSectionAds();
    }

    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        // The sort callback passes 1 to loadGridPage, while a pull-up passes 3.
        fragment.loadGridPage(3);
    }
}
