/*
 * Places BrareRelFriendActivity's arrow view centered under the given tab indicator by setting the
 * arrow's left margin. The positions it reads are only valid after layout, because getLeft and
 * getWidth report 0 for views not yet measured.
 */
package app.brarerel.listeners;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;

public class BrareRelFriendCenterRunnable implements Runnable {
    public final BrareRelFriendActivity activity;
    public final LinearLayout indicator;

    public BrareRelFriendCenterRunnable(BrareRelFriendActivity activity, LinearLayout indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        // The arrow's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) BrareRelFriendActivity.getArrowView(activity).getLayoutParams();
        // Indicator left 300, width 120 and arrow width 24 give 300 + 60 - 12 = 348; odd widths
        // lose half a pixel to integer division.
        layoutParams.leftMargin = indicator.getLeft()
                + indicator.getWidth() / 2
                - BrareRelFriendActivity.getArrowView(activity).getWidth() / 2;
        BrareRelFriendActivity.getArrowView(activity).setLayoutParams(layoutParams);
    }
}
