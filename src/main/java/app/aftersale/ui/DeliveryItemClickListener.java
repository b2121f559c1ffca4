/*
 * Picks a delivery company from the list. The tapped row's CompanyInfo is posted to the default
 * EventBus inside a DeliverySelectedEvent and the picker activity then closes, so subscribers
 * receive the choice.
 */
package app.aftersale.ui;

import android.view.View;
import android.widget.AdapterView;

import app.shop.core.event.DeliverySelectedEvent;
import app.model.CompanyInfo;

import com.lanrotro.dzyp.activity.albbafter.DeliveryActivity;

import org.greenrobot.eventbus.EventBus;

public class DeliveryItemClickListener implements AdapterView.OnItemClickListener {
    public final DeliveryActivity activity;

    public DeliveryItemClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p1, View p2, int position, long p4) {
        // Positions run one ahead of the company list, so position 1 reads entry 0.
        CompanyInfo item = DeliveryActivity.getDeliveryList(activity).get(position - 1);
        DeliverySelectedEvent event = new DeliverySelectedEvent();
        event.setCategory(item);
        // The event is posted before finish, so the choice goes out while this screen still
        // exists.
        EventBus.getDefault().post(event);
        activity.finish();
    }
}
