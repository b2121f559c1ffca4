/*
 * Handles clicks on a wait-deliver list row's action button by opening the refund application
 * screen with that row's order as "orderInfo".
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import app.model.OrderDetail;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;

public class WaitDeliverRefundClickListener implements View.OnClickListener {

    public final AlbbOrderWaitDeliverActivity activity;

    public WaitDeliverRefundClickListener(AlbbOrderWaitDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The view's tag must hold a boxed Integer row index, used with no header offset. A null
        // or non-Integer tag throws here, before the id is checked.
        int pos = (int) view.getTag();
        OrderDetail item = AlbbOrderWaitDeliverActivity.getOrders(activity).get(pos);
        // Only the row button is handled. It opens the refund application with that row's order as
        // "orderInfo".
        switch (view.getId()) {
            case R.id.order_finished_list_action_button:
                //申请售后
                Intent intent = new Intent(AlbbOrderWaitDeliverActivity.getActivityRef(activity), RefundApplyActivity.class);
                // Passing the order as an extra requires OrderDetail to be Serializable or
                // Parcelable.
                intent.putExtra("orderInfo", item);
                activity.startActivity(intent);
                break;
        }
    }
}
