/*
 * Handles taps on the buttons inside a return-order row. The row index kept in the button's tag
 * picks the order, and the tapped view's id chooses between opening the order's status-dependent
 * detail screen and starting DeliveryInfoActivity with the order's sn.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import app.model.OrderInfo;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;

public class AlbbOrderItemActionListener implements View.OnClickListener {
    public final AlbbOrderReturnActivity activity;

    public AlbbOrderItemActionListener(AlbbOrderReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        // The tag must hold an Integer row index set when the row was bound; any other tag makes
        // this cast throw.
        int index = (int) p1.getTag();
        OrderInfo item = AlbbOrderReturnActivity.getOrderList(activity).get(index);
        switch (p1.getId()) {
            case 2131231484:
                AlbbOrderReturnActivity.openDetailByStatus(activity, item);
                break;
            case 2131231404: {
                Intent intent = new Intent(AlbbOrderReturnActivity.getHostActivity(activity), DeliveryInfoActivity.class);
                intent.putExtra("sn", item.getSn());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
