/*
 * Uploads the first image returned by the picker, using its compressed path, through the
 * activity's uploadCert.
 */
package app.aftersale.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;

import java.util.List;

public class ReturnApplyImageResultListener implements OnResultCallbackListener<LocalMedia> {
    public final ReturnApplyActivity activity;

    public ReturnApplyImageResultListener(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result uploads nothing, and any images after index 0 are ignored.
        if (result.size() > 0) {
            LocalMedia temp = result.get(0);
            // Exceptions from starting the upload are printed and dropped, so none reach the
            // picker library.
            try {
                ReturnApplyActivity.uploadCert(activity, temp.getCompressPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
