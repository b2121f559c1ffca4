/*
 * Centers BrareRelActivity's arrow view horizontally under a tab indicator by rewriting the
 * arrow's left margin. getLeft and getWidth return 0 until a view is laid out, so the result is
 * only meaningful once both views have been measured.
 */
package app.brarerel.listeners;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;

public class BrareRelCenterRunnable implements Runnable {
    public final BrareRelActivity activity;
    public final LinearLayout indicator;

    public BrareRelCenterRunnable(BrareRelActivity activity, LinearLayout indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        // The cast requires the arrow's parent to be a RelativeLayout; with any other parent this
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) BrareRelActivity.getArrowView(activity).getLayoutParams();
        // Example: indicator left 200, width 100 and arrow width 20 give 200 + 50 - 10 = 240;
        // integer division drops the odd half pixel.
        layoutParams.leftMargin = indicator.getLeft()
                + indicator.getWidth() / 2
                - BrareRelActivity.getArrowView(activity).getWidth() / 2;
        BrareRelActivity.getArrowView(activity).setLayoutParams(layoutParams);
    }
}
