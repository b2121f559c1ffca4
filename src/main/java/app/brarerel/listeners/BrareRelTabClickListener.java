/*
 * Starts the arrow's move when a tab in BrareRelActivity is tapped. onClick animates the arrow
 * horizontally for 300 ms to the spot centered under this tab's indicator. A
 * BrareRelSlideEndListener, given this listener, then fixes the final position and applies the
 * tab's status.
 */
package app.brarerel.listeners;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.BrareRelTab;

import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;

public class BrareRelTabClickListener implements View.OnClickListener {
    public final BrareRelActivity activity;
    public final LinearLayout indicator;
    public final BrareRelTab tab;

    public BrareRelTabClickListener(BrareRelActivity activity, LinearLayout indicator, BrareRelTab tab) {
        this.activity = activity;
        this.indicator = indicator;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        // The shift is the centered margin minus the arrow's current left: with indicator left
        // 200, width 100, arrow width 20 and arrow left 40, the shift is 240 - 40 = 200 px to the
        // right.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(0, indicator.getLeft()
                        + indicator.getWidth() / 2
                        - BrareRelActivity.getArrowView(activity).getWidth() / 2
                        - BrareRelActivity.getArrowView(activity).getLeft(),
                        0, 0);
        translateAnimation.setDuration(300);
        BrareRelActivity.getArrowView(activity).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new BrareRelSlideEndListener(this));
    }
}
