/*
 * A CountDownTimer bound to one OrderListAdapter.OrderHolder. On each tick it writes a fixed
 * prefix plus the formatted remaining whole seconds into the holder's countdown view, and when it
 * finishes it writes a fixed ended label.
 */
package app.adapter;

import android.os.CountDownTimer;

import app.picture.AppUtils;

public class RefundCountdownTicker extends CountDownTimer {
    public final OrderListAdapter adapter;
    public final OrderListAdapter.OrderHolder holder;

    public RefundCountdownTicker(OrderListAdapter adapter, long millisInFuture, long countDownInterval, OrderListAdapter.OrderHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long l) {
        holder.countdown.setText("距结束 " + AppUtils.formatDuration(l / 1000));
    }

    @Override
    public void onFinish() {
        holder.countdown.setText("已结束");
    }
}
