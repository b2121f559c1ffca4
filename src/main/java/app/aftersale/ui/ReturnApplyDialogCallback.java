/*
 * Two-button dialog callback for the return application: confirming submits the refund through the
 * activity's static submitRefund, while cancelling does nothing at all.
 */
package app.aftersale.ui;

import app.dialog.TwoButtonListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;

public class ReturnApplyDialogCallback implements TwoButtonListener {
    public final ReturnApplyActivity activity;

    public ReturnApplyDialogCallback(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ReturnApplyActivity.submitRefund(activity);
    }

    @Override
    public void onCancel() {

    }
}
