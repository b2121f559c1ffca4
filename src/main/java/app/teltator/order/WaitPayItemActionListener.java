/*
 * Handles only the action button inside a wait-pay order row. It finds that row's order by the
 * button's tag and passes it to loadProductInfo on AlbbOrderWaitPayActivity.
 */
package app.teltator.order;

import android.view.View;

import app.model.OrderSnapshot;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;

public class WaitPayItemActionListener implements View.OnClickListener {
    public final AlbbOrderWaitPayActivity activity;

    public WaitPayItemActionListener(AlbbOrderWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.order_added_update_list_action_button) {
            // The Integer tag is used as the list index with no offset, so tag 0 reads the first
            // order.
            Integer position = (Integer) view.getTag();
            OrderSnapshot order = AlbbOrderWaitPayActivity.getOrders(activity).get(position);
            activity.loadProductInfo(order);
        }
    }
}
