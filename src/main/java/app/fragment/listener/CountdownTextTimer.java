/*
 * Ticks at the interval it was built with and writes each step into the one TextView it holds.
 * Calling cancel on it stops both further ticks and the finish text.
 */
package app.fragment.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.picture.AppUtils;

import com.lanrotro.dzyp.fragment.AlbbFragment;

/**
 * Writes one flash-sale item's remaining time every tick and a fixed end text on finish.
 */
public class CountdownTextTimer extends CountDownTimer {
    public final AlbbFragment fragment;
    public final TextView textView;

    public CountdownTextTimer(AlbbFragment fragment, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the part second: 90500 ms left passes 90 to the formatter.
        textView.setText(AppUtils.formatCountdown(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setText("已结束");
    }
}
