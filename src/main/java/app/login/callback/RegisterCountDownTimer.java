/*
 * Drives the code button's countdown on RegisterActivity: each tick writes the remaining whole
 * seconds into tvVerify and keeps it disabled, and finishing restores the label and re-enables it
 * when the mobile field holds 11 characters.
 */
package app.login.callback;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.login.RegisterActivity;

public class RegisterCountDownTimer extends CountDownTimer {

    public final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms left shows "59".
        activity.tvVerify.setText(millisUntilFinished / 1000 + "");
        activity.tvVerify.setEnabled(false);
    }

    @Override
    public void onFinish() {
        // 恢复为 RegisterTextWatcher 所比较的文字
        activity.tvVerify.setText("验证码");
        if (activity.edMobile.getText().length() == 11) {
            activity.tvVerify.setEnabled(true);
        } else {
            activity.tvVerify.setEnabled(false);
        }
    }
}
