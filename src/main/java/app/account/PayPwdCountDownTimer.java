/*
 * Countdown for the verify label on PayPwdActivity. While running, it shows seconds left,
 * truncated so 4,900 ms shows 4, and keeps the label disabled. On finish, it restores the fixed
 * text and re-enables it.
 */
package app.account;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.my.PayPwdActivity;

public class PayPwdCountDownTimer extends CountDownTimer {
    public final PayPwdActivity activity;

    public PayPwdCountDownTimer(PayPwdActivity activity, long timeout, long interval) {
        super(timeout, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        activity.tvVerify.setText("" + l / 1000);
        activity.tvVerify.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tvVerify.setText("验证");
        activity.tvVerify.setEnabled(true);
    }
}
