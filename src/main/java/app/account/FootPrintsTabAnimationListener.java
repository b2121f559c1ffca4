/*
 * Completes a tab switch in FootPrintsActivity when the indicator's slide animation ends. It moves
 * the indicator for real by setting its left margin to the centre of the chosen tab and drops the
 * animation. It then stores the tab's second value as the current type, rebuilds the adapter that
 * matches that type and reloads footprints with 2.
 */
package app.account;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FootPrintsActivity;

public class FootPrintsTabAnimationListener implements Animation.AnimationListener {
    public final FootPrintsTabClickListener clickListener;

    public FootPrintsTabAnimationListener(FootPrintsTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FootPrintsActivity.getIndicatorView(clickListener.activity).getLayoutParams();
        layoutParams.leftMargin = clickListener.layout.getLeft() + clickListener.layout.getWidth() / 2 - FootPrintsActivity.getIndicatorView(clickListener.activity).getWidth() / 2;
        FootPrintsActivity.getIndicatorView(clickListener.activity).setLayoutParams(layoutParams);
        // A TranslateAnimation only shifts drawing, so the margin now holds the real position, and
        // clearing the animation keeps its offset from being added on top.
        FootPrintsActivity.getIndicatorView(clickListener.activity).clearAnimation();
        FootPrintsActivity.setCurrentType(clickListener.activity, (String) clickListener.tab.getSecond());
        if (FootPrintsActivity.getCurrentType(clickListener.activity).length() > 0) {
            FootPrintsActivity.invokeSetupItemAdapter(clickListener.activity);
        } else {
            FootPrintsActivity.invokeSetupEntryAdapter(clickListener.activity);
        }
        clickListener.activity.loadFootprints(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
