/*
 * Connects the mall grid's pull gestures to BeanMallActivity. Pull-down reloads member info with
 * mode 2, while pull-up asks loadExchangeList for more items with mode 3 and leaves member info as
 * it is.
 */
package app.bean.handler;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;

/**
 * 刷新监听器
 */
public class BeanMallRefreshListener implements PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
    public final BeanMallActivity mallActivity;

    public BeanMallRefreshListener(BeanMallActivity activity) {
        mallActivity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        mallActivity.loadMemberInfo(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        mallActivity.loadExchangeList(3);
    }
}
