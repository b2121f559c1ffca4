/*
 * Confirm callback for a web dialog on the product detail screen: it sets the activity's config
 * back to enabled, then opens SkuActivity with the current product unless that product has no SKU
 * entries.
 */
package app.teltator.handler;

import android.content.Intent;

import app.dialog.WebDialogListener;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class AlbbInfoBuyCallback implements WebDialogListener {
    public final AlbbInfoActivity activity;

    public AlbbInfoBuyCallback(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // This runs before the SKU check, so the enabled flag is restored even when the method
        // returns early with a toast.
        AlbbInfoActivity.getConfig(activity).setEnabled(true);
        if (AlbbInfoActivity.getProduct(activity).getSku().size() == 0) {
            activity.showToast("无法获取商品参数");
            return;
        }

        Intent intent = new Intent(AlbbInfoActivity.getActivityForSpell(activity), SkuActivity.class);
        intent.putExtra("productInfo", AlbbInfoActivity.getProduct(activity));
        activity.startActivity(intent);
    }
}
