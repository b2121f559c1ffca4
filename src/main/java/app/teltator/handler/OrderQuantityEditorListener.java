/*
 * Applies a quantity typed into an order line when an editor action fires. The view's tag indexes
 * the activity's item list. Empty text sets 0, and other text goes through AppUtils.parseAmount
 * and is capped at the SKU's amountOnSale. The SKU views and total are then refreshed.
 */
package app.teltator.handler;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lanrotro.dzyp.activity.albb.OrderActivity;

import app.model.SkuCartItem;
import app.picture.AppUtils;

public class OrderQuantityEditorListener implements TextView.OnEditorActionListener {
    public final OrderActivity activity;

    public OrderQuantityEditorListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SkuCartItem item = OrderActivity.getItems(activity).get((Integer) v.getTag());
        // 如果为空，则为0
        if (v.getText().toString().length() == 0) {
            item.setQuantity(0);
        } else {
            // The cap is applied only from above; for example, typing 12 with amountOnSale 8
            // stores 8.
            int quantity = AppUtils.parseAmount(v.getText().toString());
            // 不能大于剩余数
            quantity = quantity > Integer.parseInt(item.getSku().getAmountOnSale()) ? Integer.parseInt(item.getSku().getAmountOnSale()) : quantity;
            item.setQuantity(quantity);
        }
        // 重新计算总金额
        OrderActivity.triggerSkuRefresh(activity);
        OrderActivity.triggerTotalRefresh(activity);
        // Returning false leaves the action to the view's default handling, such as closing the
        // keyboard or moving focus.
        return false;
    }
}
