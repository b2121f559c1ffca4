/*
 * Opens AlbbOrderWaitPayInfoActivity when a wait-pay order row is tapped. It looks up that row's
 * OrderSnapshot in the activity's list and passes it as the orderInfo extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.OrderSnapshot;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;

public class WaitPayItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbOrderWaitPayActivity activity;

    public WaitPayItemClickListener(AlbbOrderWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions are offset by one from the list index, so position 1 reads element 0.
        OrderSnapshot order = AlbbOrderWaitPayActivity.getOrders(activity).get(position - 1);
        Intent intent = new Intent(AlbbOrderWaitPayActivity.getActivity(activity), AlbbOrderWaitPayInfoActivity.class);
        intent.putExtra("orderInfo", order);
        activity.startActivity(intent);
    }
}
