/*
 * Receives the picture selector's result and uploads the first picked item's compressed file as
 * the new avatar through MyInfoActivity.uploadAvatarFrom. A cancel does nothing.
 */
package app.account;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;

import java.util.List;

public class AvatarPickListener implements OnResultCallbackListener<LocalMedia> {
    public final MyInfoActivity activity;

    public AvatarPickListener(final MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result is ignored, items after the first are dropped, and upload errors are
        // only printed.
        if (result.size() > 0) {
            LocalMedia media = result.get(0);

            try {
                MyInfoActivity.uploadAvatarFrom(this.activity, media.getCompressPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
