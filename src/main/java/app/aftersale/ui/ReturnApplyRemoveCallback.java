/*
 * Confirmation callback that deletes one certificate image: confirm removes the entry at the
 * captured position from imagePaths and then redraws the images.
 */
package app.aftersale.ui;

import app.dialog.TwoButtonListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;

public class ReturnApplyRemoveCallback implements TwoButtonListener {
    public final ReturnApplyActivity activity;
    public final int position;

    public ReturnApplyRemoveCallback(ReturnApplyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // position is fixed at creation, so it must still point at the same entry when the user
        // confirms.
        activity.imagePaths.remove(position);
        ReturnApplyActivity.refreshCertImages(activity);
    }

    @Override
    public void onCancel() {

    }
}
