/*
 * Applies a quantity typed into a SKU row's field when its editor action fires, then redraws the
 * list and totals; the field's Integer tag gives the row index.
 */
package app.teltator.handler;

import android.view.KeyEvent;
import android.widget.TextView;

import app.model.SkuCartItem;
import app.picture.AppUtils;
import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class SkuQuantityEditorListener implements TextView.OnEditorActionListener {

    public final SkuActivity activity;

    public SkuQuantityEditorListener(SkuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unboxing a missing tag throws, so the field must be tagged with its row index.
        int tag = (Integer) v.getTag();
        SkuCartItem skuItem = SkuActivity.getSkuItems(activity).get(tag);
        // Empty text sets 0. Other text is capped at the amount on sale, so 12 with 10 on sale
        // becomes 10.
        if (v.getText().toString().length() == 0) {
            skuItem.setQuantity(0);
        } else {
            int quantity = AppUtils.parseAmount(v.getText().toString());
            if (quantity > Integer.parseInt(skuItem.getSkuInfo().getAmountOnSale())) {
                quantity = Integer.parseInt(skuItem.getSkuInfo().getAmountOnSale());
            }
            skuItem.setQuantity(quantity);
        }
        SkuActivity.refreshSkuList(activity);
        SkuActivity.updateTotals(activity);
        // Returning false leaves the action unconsumed, so the default handling of the action
        // still runs.
        return false;
    }

}
