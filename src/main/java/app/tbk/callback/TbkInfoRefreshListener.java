/*
 * Pull-to-refresh listener for the ScrollView on TbkInfoActivity. Every pull asks the activity to
 * reload through refreshInfo.
 */
package app.tbk.callback;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkInfoRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    public final TbkInfoActivity activity;

    public TbkInfoRefreshListener(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        activity.refreshInfo();
    }
}
