/*
 * CountDownTimer that writes one CountdownClickAdapter row's remaining time into that holder's
 * countdown view each tick, then a fixed end label on finish; because it targets the holder,
 * getView cancels it before rebinding.
 */
package app.adapter;

import android.os.CountDownTimer;

import app.picture.AppUtils;

public class OrderCountdownTimer2 extends CountDownTimer {
    public final CountdownClickAdapter.CountdownHolder holder;
    public final CountdownClickAdapter adapter;

    public OrderCountdownTimer2(CountdownClickAdapter adapter, long millisInFuture, long countDownInterval, CountdownClickAdapter.CountdownHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.countdown.setText("已结束");

    }

    @Override
    public void onTick(long remainMills) {
        holder.countdown.setText("距结束 " + AppUtils.formatSeconds(remainMills / 1000));

    }
}
