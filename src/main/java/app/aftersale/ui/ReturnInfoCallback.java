/*
 * Answers a two-button dialog for ReturnInfoActivity: confirming sends the cancel-refund request
 * through ReturnInfoActivity.callCancelRefund, and cancelling leaves the screen as it is.
 */
package app.aftersale.ui;

import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;

import app.dialog.TwoButtonListener;

public class ReturnInfoCallback implements TwoButtonListener {
    public final ReturnInfoActivity activity;

    public ReturnInfoCallback(ReturnInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ReturnInfoActivity.callCancelRefund(activity);
    }

    @Override
    public void onCancel() {
        // nothing to do when the dialog is dismissed
    }
}
