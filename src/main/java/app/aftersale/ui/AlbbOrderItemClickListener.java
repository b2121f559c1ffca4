/*
 * Opens the status-dependent detail screen for the order in a tapped row.
 */
package app.aftersale.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.OrderInfo;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;

public class AlbbOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbOrderReturnActivity activity;

    public AlbbOrderItemClickListener(AlbbOrderReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p1, View p2, int position, long p4) {
        // Positions run one ahead of the order list, so position 1 reads order 0, and position 0
        // would ask for index -1.
        OrderInfo item = AlbbOrderReturnActivity.getOrderList(activity).get(position - 1);
        AlbbOrderReturnActivity.openDetailByStatus(activity, item);
    }
}
