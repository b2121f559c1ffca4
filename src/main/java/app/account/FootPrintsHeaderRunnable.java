/*
 * Places FootPrintsActivity's tab indicator centred under the given tab layout by setting the
 * indicator's left margin.
 */
package app.account;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FootPrintsActivity;

public class FootPrintsHeaderRunnable implements Runnable {
    public final FootPrintsActivity activity;
    public final LinearLayout layout;

    public FootPrintsHeaderRunnable(FootPrintsActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FootPrintsActivity.getIndicatorView(activity).getLayoutParams();
        // Tab centre minus half the indicator width: a tab at left 200 with width 120 and an
        // indicator 40 wide gives 200 + 60 - 20 = 240. Sizes are read when run, and they are 0
        // until layout has happened.
        layoutParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - FootPrintsActivity.getIndicatorView(activity).getWidth() / 2;
        FootPrintsActivity.getIndicatorView(activity).setLayoutParams(layoutParams);
    }

}
