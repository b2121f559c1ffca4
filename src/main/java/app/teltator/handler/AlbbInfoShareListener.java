/*
 * Reports the outcome of a share to AlbbInfoActivity. Completion logs the response and toasts
 * success only when the response is non-null. An error toasts the ShareError message, and a cancel
 * does nothing.
 */
package app.teltator.handler;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

import sdk.share.ShareError;
import sdk.share.ShareListener;

public class AlbbInfoShareListener implements ShareListener {
    public final AlbbInfoActivity activity;

    public AlbbInfoShareListener(AlbbInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        // Concatenating with an empty string logs "null" for a null response instead of throwing.
        activity.logMessage(response + "");
        if (response != null) {
            activity.showToast("分享成功");
        }
    }

    @Override
    public void onError(ShareError error) {
        activity.showToast(error.errorMessage);
    }

    @Override
    public void onCancel() {

    }
}
