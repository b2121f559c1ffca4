/*
 * Handles the plus and minus buttons of an order line. The view's tag holds the item's index in
 * the activity's item list. The quantity changes by one within bounds, and then the SKU views and
 * the order total are refreshed.
 */
package app.teltator.handler;

import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.OrderActivity;

import app.model.SkuCartItem;

public class OrderQuantityClickListener implements View.OnClickListener {
    public final OrderActivity activity;

    public OrderQuantityClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer index set when the row was bound. Both refreshes below run
        // even for a view that matches neither button.
        SkuCartItem item = OrderActivity.getItems(activity).get((Integer) v.getTag());
        int quantity = item.getQuantity();
        switch (v.getId()) {
            case R.id.iv_plus:
                quantity += 1;
                // 不能大于剩余数
                quantity = quantity > Integer.parseInt(item.getSku().getAmountOnSale()) ? Integer.parseInt(item.getSku().getAmountOnSale()) : quantity;
                item.setQuantity(quantity);
                break;
            case R.id.iv_minus:
                quantity -= 1;
                // 不能小于零
                quantity = quantity < 0 ? 0 : quantity;
                item.setQuantity(quantity);
                break;
        }
        // 重新计算总金额
        OrderActivity.triggerSkuRefresh(activity);
        OrderActivity.triggerTotalRefresh(activity);
    }
}
