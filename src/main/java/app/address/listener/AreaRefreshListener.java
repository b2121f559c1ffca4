/*
 * Pull-to-refresh listener for the area list. Pull-down calls loadLocations with 2 and pull-up
 * with 3, the mode values for which the area load handler replaces or appends the list.
 */
package app.address.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.address.AreaActivity;

/**
 * 地区列表刷新加载的回调函数
 */
public class AreaRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AreaActivity activity;

    public AreaRefreshListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadLocations(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadLocations(3);
    }
}
