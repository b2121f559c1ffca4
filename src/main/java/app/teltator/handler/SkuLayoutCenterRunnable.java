/*
 * Centers the section arrow under the given layout by setting its left margin directly, with no
 * animation. It reads positions and widths, which are 0 before layout, so it has to run after both
 * views are laid out.
 */
package app.teltator.handler;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class SkuLayoutCenterRunnable implements Runnable {

    public final SkuActivity activity;

    public final LinearLayout layout;

    public SkuLayoutCenterRunnable(SkuActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams aParams = (RelativeLayout.LayoutParams) SkuActivity.getSectionArrow(activity).getLayoutParams();
        // Example: layout left 0, width 120, arrow width 20 gives a margin of 0 + 60 - 10 = 50.
        aParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - SkuActivity.getSectionArrow(activity).getWidth() / 2;
        SkuActivity.getSectionArrow(activity).setLayoutParams(aParams);
    }

}
