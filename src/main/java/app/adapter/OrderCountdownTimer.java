/*
 * Counts down one group-buy row, writing the remaining time with a fixed prefix into that row
 * holder's countdown view on each tick, and a fixed finished text when time runs out.
 */
package app.adapter;

import android.os.CountDownTimer;

import app.picture.AppUtils;

public class OrderCountdownTimer extends CountDownTimer {

    public final GroupBuyAdapter parent;
    public final GroupBuyAdapter.GroupBuyViewHolder itemHolder;

    public OrderCountdownTimer(GroupBuyAdapter parent, long millisInFuture, long countDownInterval, GroupBuyAdapter.GroupBuyViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.itemHolder = holder;
    }

    @Override
    public void onFinish() {
        itemHolder.countdownView.setText("已结束");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Division floors, so 59,999 ms shows as 59 seconds.
        itemHolder.countdownView.setText("距结束 " + AppUtils.formatCountdown(millisUntilFinished / 1000));
    }
}
