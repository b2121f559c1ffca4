/*
 * Changes the quantity of one SKU row when its plus or minus icon is tapped, then redraws the SKU
 * list and recomputes totals. The Integer tag on the clicked view gives the row's index in
 * SkuActivity's SKU item list.
 */
package app.teltator.handler;

import android.view.View;

import app.model.SkuCartItem;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class SkuQuantityClickListener implements View.OnClickListener {

    public final SkuActivity activity;

    public SkuQuantityClickListener(SkuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int tag = (Integer) v.getTag();
        SkuCartItem skuItem = SkuActivity.getSkuItems(activity).get(tag);
        int quantity = skuItem.getQuantity();
        switch (v.getId()) {
            case R.id.iv_plus:
                quantity = quantity + 1;
                // amountOnSale is parsed on every tap and caps the count: with 10 on sale, plus at
                // 10 stays 10. A non-numeric value throws NumberFormatException.
                if (quantity > Integer.parseInt(skuItem.getSkuInfo().getAmountOnSale())) {
                    quantity = Integer.parseInt(skuItem.getSkuInfo().getAmountOnSale());
                }
                skuItem.setQuantity(quantity);
                break;
            case R.id.iv_minus:
                quantity = quantity - 1;
                // Minus stops at 0, so 0 stays 0.
                if (quantity < 0) {
                    quantity = 0;
                }
                skuItem.setQuantity(quantity);
                break;
            default:
                break;
        }
        SkuActivity.refreshSkuList(activity);
        SkuActivity.updateTotals(activity);
    }

}
