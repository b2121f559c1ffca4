/*
 * Takes the picture selector's result and starts a certificate upload for the picked photo on the
 * return-edit screen; a cancelled pick does nothing.
 */
package app.aftersale.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;

import java.util.List;

public class ReturnPhotoResultListener
    implements OnResultCallbackListener<LocalMedia> {

    public final ReturnApplyEditActivity activity;

    public ReturnPhotoResultListener(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first item is used, so picking three photos uploads just one; an empty result
        // uploads nothing.
        if (result.size() > 0) {
            LocalMedia media = result.get(0);
            try {
                // The compressed file's path is what gets uploaded, and any exception from
                // starting the upload is printed rather than thrown.
                ReturnApplyEditActivity.triggerUploadCert(activity, media.getCompressPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
