package app.aftersale.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;

/**
 * Pull-down passes type 2 and pull-up passes type 3. DeliveryExpressResponseHandler clears the
 * list for types 1 and 2 and appends for any other type.
 */
public class DeliveryInfoRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final DeliveryInfoActivity activity;

    public DeliveryInfoRefreshListener(DeliveryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadExpress(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadExpress(3);
    }
}
