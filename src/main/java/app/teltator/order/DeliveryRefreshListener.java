/*
 * Turns the two pull gestures on the delivery list into loads. Pulling down calls loadOrders(2)
 * and pulling up calls loadOrders(3).
 */
package app.teltator.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;

public class DeliveryRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final AlbbOrderDeliveryActivity activity;

    public DeliveryRefreshListener(AlbbOrderDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The list response handler clears the list for mode 2 and appends for mode 3.
        activity.loadOrders(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadOrders(3);
    }
}
