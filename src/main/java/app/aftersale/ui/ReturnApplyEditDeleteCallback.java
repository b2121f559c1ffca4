/*
 * When the user confirms deletion, removes one image path from ReturnApplyEditActivity's
 * albumPaths and redraws the certificate images through triggerRefreshCerts; cancel leaves the
 * list as it is.
 */
package app.aftersale.ui;

import app.dialog.TwoButtonListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;

public class ReturnApplyEditDeleteCallback implements TwoButtonListener {
    public final ReturnApplyEditActivity activity;
    /**
     * Index captured when the dialog was built; it must still be in range of albumPaths at confirm
     * time, or remove throws.
     */
    public final int position;

    public ReturnApplyEditDeleteCallback(ReturnApplyEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        activity.albumPaths.remove(position);
        ReturnApplyEditActivity.triggerRefreshCerts(activity);
    }

    @Override
    public void onCancel() {

    }
}
