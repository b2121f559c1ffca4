/*
 * Completes a tab switch in FavourActivity when the indicator's slide animation ends. It moves the
 * indicator for real by setting its left margin to the centre of the chosen tab and drops the
 * animation. It then stores the tab's second value as the current type, rebuilds the adapter that
 * matches that type and reloads favourites with 2.
 */
package app.account;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FavourActivity;

public class FavourTabAnimationListener implements Animation.AnimationListener {
    public final FavourTabClickListener clickListener;

    public FavourTabAnimationListener(FavourTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FavourActivity.getIndicatorView(clickListener.activity).getLayoutParams();
        layoutParams.leftMargin = clickListener.layout.getLeft() + clickListener.layout.getWidth() / 2 - FavourActivity.getIndicatorView(clickListener.activity).getWidth() / 2;
        FavourActivity.getIndicatorView(clickListener.activity).setLayoutParams(layoutParams);
        // A TranslateAnimation only shifts drawing, so the margin now holds the real position, and
        // clearing the animation keeps its offset from being added on top.
        FavourActivity.getIndicatorView(clickListener.activity).clearAnimation();
        FavourActivity.setCurrentType(clickListener.activity, (String) clickListener.tab.getSecond());
        if (FavourActivity.getCurrentType(clickListener.activity).length() > 0) {
            FavourActivity.invokeSetupItemAdapter(clickListener.activity);
        } else {
            FavourActivity.invokeSetupEntryAdapter(clickListener.activity);
        }
        clickListener.activity.loadFavours(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
