/*
 * Connects a two-button dialog to the waiting-for-delivery screen. Confirming calls the activity's
 * callCancelRefund.
 */
package app.aftersale.ui;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;

import app.dialog.TwoButtonListener;

public class ReturnWaitDeliverCallback implements TwoButtonListener {
    public final ReturnWaitDeliverInfoActivity activity;

    public ReturnWaitDeliverCallback(ReturnWaitDeliverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ReturnWaitDeliverInfoActivity.callCancelRefund(activity);
    }

    /**
     * Cancelling has no action here.
     */
    @Override
    public void onCancel() {
    }
}
