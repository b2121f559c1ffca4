/*
 * A CountDownTimer tied to one CountdownHolder. On each tick it writes the formatted remaining
 * whole seconds into countdownText, and when it finishes it writes a fixed ended label.
 */
package app.adapter;

import android.os.CountDownTimer;

import app.picture.AppUtils;

public class CountdownTicker extends CountDownTimer {
    public final CountdownAdapter adapter;
    public final CountdownAdapter.CountdownHolder holder;

    public CountdownTicker(CountdownAdapter adapter, long millisInFuture, long countDownInterval, CountdownAdapter.CountdownHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long l) {
        // Dividing by 1000 truncates, so 4,999 ms shows as 4 seconds.
        holder.countdownText.setText(AppUtils.formatDuration(l / 1000));
    }

    @Override
    public void onFinish() {
        holder.countdownText.setText("已结束");
    }
}
