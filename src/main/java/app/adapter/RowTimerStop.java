package app.adapter;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Stops a list row's countdown once the row leaves the window, so the timer cannot outlive the
 * screen. timer() gives the row's current timer, which each bind replaces.
 */
abstract class RowTimerStop implements View.OnAttachStateChangeListener {

    abstract CountDownTimer timer();

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (timer() != null)
            timer().cancel();
    }
}
