/*
 * Timer that dismisses the current LoadingDialog, if there is one, when it finishes. Ticks do
 * nothing, so only the total duration matters.
 */
package app.dialog;

import android.os.CountDownTimer;

public final class LoadingCountdown extends CountDownTimer {


    public LoadingCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (LoadingDialog.getCurrent() != null){
            LoadingDialog.getCurrent().dismiss();
        }
    }

}
