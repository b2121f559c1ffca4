/*
 * Opens AlbbOrderUnderwayInfoActivity for the tapped row, passing the matching order from the
 * activity's list under the "orderInfo" extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;

import app.model.AlbbOrderUnderwayInfo;

public class AlbbOrderUnderwayItemClickListener implements AdapterView.OnItemClickListener {

    public final AlbbOrderUnderwayActivity activity;

    public AlbbOrderUnderwayItemClickListener(AlbbOrderUnderwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Adapter positions run one ahead of the list index, so position 1 opens the first order,
        // while position 0 would ask for index -1 and throw.
        AlbbOrderUnderwayInfo info = AlbbOrderUnderwayActivity.getOrderList(activity).get(position - 1);
        Intent intent = new Intent(AlbbOrderUnderwayActivity.getActivity(activity), AlbbOrderUnderwayInfoActivity.class);
        intent.putExtra("orderInfo", info);
        activity.startActivity(intent);
    }
}
