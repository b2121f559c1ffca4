/*
 * Drives tvVerify in AlipayActivity during a code countdown. While the timer runs, the control
 * shows the whole seconds left and stays disabled. When it finishes, the control gets its label
 * back and is enabled again.
 */
package app.account;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.my.AlipayActivity;

public class VerifyCodeCountdownTimer extends CountDownTimer {
    public final AlipayActivity activity;

    public VerifyCodeCountdownTimer(AlipayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms left shows 59.
        activity.tvVerify.setText("" + millisUntilFinished / 1000);
        activity.tvVerify.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tvVerify.setText("验证");
        activity.tvVerify.setEnabled(true);
    }
}
