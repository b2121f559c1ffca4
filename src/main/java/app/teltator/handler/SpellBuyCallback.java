/*
 * Confirm callback for a web dialog on SpellActivity. It re-enables the activity's session
 * manager, then opens SkuActivity with the product info unless that product has no SKU entries.
 */
package app.teltator.handler;

import android.content.Intent;

import app.dialog.WebDialogListener;

import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.albb.SpellActivity;

public class SpellBuyCallback implements WebDialogListener {
    public final SpellActivity activity;

    public SpellBuyCallback(SpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Set before the SKU check, so the flag is restored even when the method returns early
        // with a toast.
        SpellActivity.getSessionManager(activity).setEnabled(true);
        if (SpellActivity.getProductInfo(activity).getSku().size() == 0) {
            activity.showToast("无法获取商品参数");
            return;
        }

        Intent intent = new Intent(SpellActivity.getHostActivity2(activity), SkuActivity.class);
        intent.putExtra("productInfo", SpellActivity.getProductInfo(activity));
        activity.startActivity(intent);
    }
}
