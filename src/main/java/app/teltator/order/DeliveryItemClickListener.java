/*
 * Opens the detail screen for a tapped delivery order. The tapped row is mapped to an entry in the
 * activity's order list, and that order is passed to AlbbOrderDeliveryInfoActivity as the
 * orderInfo extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AlbbDeliveryOrder;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryInfoActivity;

public class DeliveryItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbOrderDeliveryActivity activity;

    public DeliveryItemClickListener(AlbbOrderDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before indexing, so position 1 reads element 0 of
        // the order list.
        AlbbDeliveryOrder order = AlbbOrderDeliveryActivity.getOrderList(activity).get(position - 1);
        Intent intent = new Intent(AlbbOrderDeliveryActivity.getContext(activity), AlbbOrderDeliveryInfoActivity.class);
        intent.putExtra("orderInfo", order);
        activity.startActivity(intent);
    }
}
