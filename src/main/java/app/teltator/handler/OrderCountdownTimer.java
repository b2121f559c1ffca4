/*
 * Counts down on the order screen. On each tick it writes 距结束 followed by AppUtils.formatSeconds
 * of the whole seconds left into tvCountdown, and it shows 已结束 when time runs out.
 */
package app.teltator.handler;

import android.os.CountDownTimer;

import com.lanrotro.dzyp.activity.albb.OrderActivity;

import app.picture.AppUtils;

public class OrderCountdownTimer extends CountDownTimer {
    public final OrderActivity activity;

    /**
     * CountDownTimer takes the total length and then the tick interval, both in milliseconds, so
     * warnTime is the countdown length and remain is the interval between ticks.
     */
    public OrderCountdownTimer(OrderActivity activity, long warnTime, long remain) {
        super(warnTime, remain);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tvCountdown.setText("已结束");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 90500 ms left becomes 90 seconds, because integer division drops the fraction.
        activity.tvCountdown.setText("距结束 " + AppUtils.formatSeconds(millisUntilFinished / 1000));
    }
}
