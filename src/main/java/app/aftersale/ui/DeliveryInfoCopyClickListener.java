package app.aftersale.ui;

import android.view.View;

import app.picture.AppUtils;

import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;

public class DeliveryInfoCopyClickListener implements View.OnClickListener {
    public final DeliveryInfoActivity activity;

    public DeliveryInfoCopyClickListener(DeliveryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toast appears only when the copy reports success. DeliveryExpressResponseHandler
        // stores the number before it shows this button.
        if (AppUtils.copyToClipboard(DeliveryInfoActivity.getHostActivity(activity), DeliveryInfoActivity.getExpressNo(activity))) {
            activity.showToast("已复制到剪切板");
        }
    }
}
