/*
 * Counts down the resend delay on ForgetActivity's tvVerify. Each tick shows the whole seconds
 * remaining and disables the button. On finish the code label is restored, and the button is
 * re-enabled only when edMobile holds exactly 11 characters.
 */
package app.login.callback;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.login.ForgetActivity;

public class ForgetCodeTimer extends CountDownTimer {
    public final ForgetActivity activity;

    public ForgetCodeTimer(ForgetActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tvVerify.setText("验证码");
        if (activity.edMobile.getText().length() == 11) {
            activity.tvVerify.setEnabled(true);
        } else {
            activity.tvVerify.setEnabled(false);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder: 59,800 ms left displays "59".
        activity.tvVerify.setText(millisUntilFinished / 1000 + "");
        activity.tvVerify.setEnabled(false);
    }
}
