/*
 * Opens the wait-deliver detail screen for the tapped list row and passes that row's order as the
 * "orderInfo" extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.OrderDetail;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity;

public class WaitDeliverItemClickListener implements AdapterView.OnItemClickListener {

    public final AlbbOrderWaitDeliverActivity activity;

    public WaitDeliverItemClickListener(AlbbOrderWaitDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // the list view has a header row, so positions are shifted by one
        OrderDetail info = AlbbOrderWaitDeliverActivity.getOrders(activity).get(position - 1);
        // With the header offset, tapping the first order row gives position 1 and index 0. The
        // header itself, at position 0, would give index -1 and throw.
        Intent intent = new Intent(AlbbOrderWaitDeliverActivity.getActivity(activity), AlbbOrderWaitDeliverInfoActivity.class);
        // putExtra with an object argument only compiles for Serializable or Parcelable types, so
        // OrderDetail must remain one of them.
        intent.putExtra("orderInfo", info);
        activity.startActivity(intent);
    }
}
