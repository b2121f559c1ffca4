/*
 * Share result listener for TbkInfoActivity. Completion logs the result and shows a fixed success
 * toast only when the result is non-null. Cancelling is ignored, and errors toast the ShareError's
 * errorMessage.
 */
package app.tbk.callback;

import sdk.share.ShareError;
import sdk.share.ShareListener;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkInfoShareCallback implements ShareListener {

    public final TbkInfoActivity activity;

    public TbkInfoShareCallback(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {
        activity.logMessage(o + "");
        if (o != null) {
            activity.showToast("分享成功");
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(ShareError shareError) {
        activity.showToast(shareError.errorMessage);
    }
}
