/*
 * When the two-button dialog is confirmed, starts ReturnApplyEditActivity's refund submission
 * through triggerSubmitRefund. Cancel does nothing, so closing the dialog that way submits
 * nothing.
 */
package app.aftersale.ui;

import app.dialog.TwoButtonListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;

public class ReturnApplyEditCallback implements TwoButtonListener {
    public final ReturnApplyEditActivity activity;

    public ReturnApplyEditCallback(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ReturnApplyEditActivity.triggerSubmitRefund(activity);
    }

    @Override
    public void onCancel() {

    }
}
