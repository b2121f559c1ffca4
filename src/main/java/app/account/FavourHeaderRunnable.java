/*
 * Places FavourActivity's tab indicator centred under the given tab layout by setting the
 * indicator's left margin.
 */
package app.account;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FavourActivity;

public class FavourHeaderRunnable implements Runnable {
    public final FavourActivity activity;
    public final LinearLayout layout;

    public FavourHeaderRunnable(FavourActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FavourActivity.getIndicatorView(activity).getLayoutParams();
        // Tab centre minus half the indicator width: a tab at left 200 with width 120 and an
        // indicator 40 wide gives 200 + 60 - 20 = 240. Sizes are read when run, and they are 0
        // until layout has happened.
        layoutParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - FavourActivity.getIndicatorView(activity).getWidth() / 2;
        FavourActivity.getIndicatorView(activity).setLayoutParams(layoutParams);
    }

}
