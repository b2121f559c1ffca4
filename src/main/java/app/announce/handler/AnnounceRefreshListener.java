/*
 * Maps the list's pull gestures onto AnnounceActivity.loadAnnounces. Pull-down passes 2 and
 * pull-up passes 3, the values AnnounceListResponseHandler uses to choose between clearing the
 * list and appending to it.
 */
package app.announce.handler;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;

/**
 * 公告列表刷新监听器
 */
public class AnnounceRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AnnounceActivity activity;

    public AnnounceRefreshListener(AnnounceActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadAnnounces(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.loadAnnounces(3);
    }
}
