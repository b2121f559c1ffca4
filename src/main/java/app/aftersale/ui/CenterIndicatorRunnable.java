/*
 * Moves the activity's indicator view by rewriting its left margin. It reads live widths, which
 * stay zero until layout, so it must run after both views are measured.
 */
package app.aftersale.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;

public class CenterIndicatorRunnable implements Runnable {
    public final AlbbOrderReturnActivity activity;
    public final LinearLayout layout;

    public CenterIndicatorRunnable(AlbbOrderReturnActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        // Places the indicator horizontally centred under the given layout
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) AlbbOrderReturnActivity.getIndicatorView(activity).getLayoutParams();
        // Example: layout left 100, width 200 and indicator width 40 give 100 + 100 - 20 = 180;
        // integer division drops odd halves.
        margin.leftMargin = layout.getLeft() + layout.getWidth() / 2 - AlbbOrderReturnActivity.getIndicatorView(activity).getWidth() / 2;
        AlbbOrderReturnActivity.getIndicatorView(activity).setLayoutParams(margin);
    }
}
