/*
 * One listener serves three per-row action buttons of AlbbOrderWaitConfirmActivity. It finds the
 * row's order through the view's tag, then branches on the button id: one confirms the order
 * through the activity, one opens ReturnApplyActivity with the whole order, and one opens
 * ExpressActivity with only its sn.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;

import app.model.AlbbOrderWaitConfirmInfo;

public class AlbbOrderWaitConfirmClickListener implements View.OnClickListener {

    public final AlbbOrderWaitConfirmActivity activity;

    public AlbbOrderWaitConfirmClickListener(AlbbOrderWaitConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the row's Integer index into the order list; a null tag throws on
        // unboxing and a bad index throws from get, before any branch runs.
        AlbbOrderWaitConfirmInfo orderInfo = AlbbOrderWaitConfirmActivity.getOrderList(activity).get((int) v.getTag());
        // An id outside these three cases does nothing.
        switch (v.getId()) {
            case R.id.menu_gx_order_list_order_third_operation:
                AlbbOrderWaitConfirmActivity.confirmOrderFor(activity, orderInfo);
                break;
            case R.id.menu_gx_order_list_order_first_operation:
                Intent returnIntent = new Intent(AlbbOrderWaitConfirmActivity.getBaseActivity(activity), ReturnApplyActivity.class);
                returnIntent.putExtra("orderInfo", orderInfo);
                activity.startActivity(returnIntent);
                break;
            case R.id.menu_gx_order_list_order_second_operation:
                Intent intent = new Intent(AlbbOrderWaitConfirmActivity.getHostActivity(activity), ExpressActivity.class);
                intent.putExtra("sn", orderInfo.getSn());
                activity.startActivity(intent);
                break;
        }
    }
}
