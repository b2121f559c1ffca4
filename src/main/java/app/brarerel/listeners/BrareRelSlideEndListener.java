/*
 * Ends the arrow slide that BrareRelTabClickListener starts. When the animation finishes, it
 * commits the arrow's new margin under the tapped tab, sets the activity's status from that tab
 * and triggers a reload. The activity, indicator and tab are all read from the click listener
 * passed in.
 */
package app.brarerel.listeners;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;

public class BrareRelSlideEndListener implements Animation.AnimationListener {
    public final BrareRelTabClickListener tabClick;

    public BrareRelSlideEndListener(BrareRelTabClickListener tabClick) {
        this.tabClick = tabClick;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) BrareRelActivity.getArrowView(tabClick.activity).getLayoutParams();
        // Same centering as BrareRelCenterRunnable: indicator left 200, width 100 and arrow width
        // 20 yield a margin of 240.
        layoutParams.leftMargin = tabClick.indicator.getLeft() + tabClick.indicator.getWidth() / 2 - BrareRelActivity.getArrowView(tabClick.activity).getWidth() / 2;
        BrareRelActivity.getArrowView(tabClick.activity).setLayoutParams(layoutParams);
        // The translation is only a drawing offset. Setting the real margin before clearing the
        // animation prevents the arrow from flicking back to its start.
        BrareRelActivity.getArrowView(tabClick.activity).clearAnimation();

        // The status is changed before loadPage, so the new status is in place when the reload
        // begins.
        BrareRelActivity.setStatus(tabClick.activity, tabClick.tab.getStatus());
        // reload the list from the first page for the selected tab
        tabClick.activity.loadPage(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
