/*
 * Runnable that centres the fragment's tab indicator under a given tab layout by setting the
 * indicator's left margin.
 */
package app.fragment.listener;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbIndicatorCenter implements Runnable {
    public final AlbbFragment fragment;
    public final LinearLayout layout;

    public AlbbIndicatorCenter(AlbbFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AlbbFragment.getTabIndicator(fragment).getLayoutParams();
        // Example: a tab at left 200, width 100, and an indicator 40 wide give 200 + 50 - 20 =
        // 230. Both views must already be laid out for the widths to be real.
        layoutParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - AlbbFragment.getTabIndicator(fragment).getWidth() / 2;
        AlbbFragment.getTabIndicator(fragment).setLayoutParams(layoutParams);
    }
}
