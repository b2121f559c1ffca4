/*
 * Runnable that centres the fragment's tab indicator under a given tab layout by setting the
 * indicator's left margin.
 */
package app.fragment.listener;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkIndicatorCenter implements Runnable {
    public final TbkFragment fragment;
    public final LinearLayout layout;

    public TbkIndicatorCenter(TbkFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) TbkFragment.getTabIndicator(fragment).getLayoutParams();
        // Example: a tab at left 120, width 80, and an indicator 30 wide give 120 + 40 - 15 = 145.
        // Both views must already be laid out for the widths to be real.
        layoutParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - TbkFragment.getTabIndicator(fragment).getWidth() / 2;
        TbkFragment.getTabIndicator(fragment).setLayoutParams(layoutParams);
    }
}
