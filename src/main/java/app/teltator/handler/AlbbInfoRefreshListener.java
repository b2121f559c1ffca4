/*
 * Reloads the product info in AlbbInfoActivity when the scroll view is pulled to refresh; this
 * single-callback listener gives no separate handling per pull direction.
 */
package app.teltator.handler;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

public class AlbbInfoRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    public final AlbbInfoActivity activity;

    public AlbbInfoRefreshListener(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        activity.loadProductInfo();
    }

}
