/*
 * Opens the detail screen for a tapped row of the failed-order list, passing the matching
 * AlbbOrderFailInfo as the "orderInfo" extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;

import app.model.AlbbOrderFailInfo;

public class FailOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbOrderFailActivity activity;
    public FailOrderItemClickListener(AlbbOrderFailActivity albbOrderFailActivity) {
        activity = albbOrderFailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // List positions run one ahead of the order list, so row 1 maps to index 0. A click at
        // position 0 gives index -1 and throws.
        AlbbOrderFailInfo orderInfo = AlbbOrderFailActivity.getOrderList(activity).get(position - 1);
        Intent intent = new Intent(AlbbOrderFailActivity.getInfoContext(activity), AlbbOrderFailInfoActivity.class);
        // This putExtra call compiles only because AlbbOrderFailInfo is Serializable or
        // Parcelable.
        intent.putExtra("orderInfo",orderInfo);
        activity.startActivity(intent);
    }
}
