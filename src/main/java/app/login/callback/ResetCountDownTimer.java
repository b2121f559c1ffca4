/*
 * Counts down on ResetActivity's tvVerify: each tick shows the remaining whole seconds and keeps
 * the button disabled, and finishing resets the label and re-enables it without checking any
 * field.
 */
package app.login.callback;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.login.ResetActivity;

public class ResetCountDownTimer extends CountDownTimer {

    public final ResetActivity activity;

    public ResetCountDownTimer(ResetActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 30999 ms left truncates to "30".
        activity.tvVerify.setText(millisUntilFinished / 1000 + "");
        activity.tvVerify.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tvVerify.setText("验证");
        activity.tvVerify.setEnabled(true);
    }
}
