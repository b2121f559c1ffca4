/*
 * Links BeanActivity's list gestures to data loads. Pull-down reloads member info with mode 2, and
 * pull-up requests more detail records through loadTurnovers(3) without touching member info.
 */
package app.bean.handler;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.bean.BeanActivity;

/**
 * 刷新监听器
 */
public class BeanRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final BeanActivity activity;

    public BeanRefreshListener(BeanActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadMemberInfo(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadTurnovers(3);
    }
}
