/*
 * Starts a tab switch in FavourActivity: it slides the indicator toward the clicked tab over 300
 * ms, and FavourTabAnimationListener does the rest when the slide ends.
 */
package app.account;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.SimplePair;

import com.lanrotro.dzyp.activity.my.FavourActivity;

public class FavourTabClickListener implements  View.OnClickListener {
    public final FavourActivity activity;
    public final LinearLayout layout;
    public final SimplePair tab;

    public FavourTabClickListener(FavourActivity activity, LinearLayout layout, SimplePair tab) {
        this.activity = activity;
        this.layout = layout;
        this.tab = tab;
    }

    @Override public void onClick(View view) {
        // The x delta is the tab centre minus half the indicator width minus the indicator's
        // current left. A tab at 200 with width 120, and an indicator 40 wide at left 40, gives a
        // slide of 200 px.
        TranslateAnimation animation = new TranslateAnimation(0, layout.getLeft() + layout.getWidth() / 2 - FavourActivity.getIndicatorView(activity).getWidth() / 2 - FavourActivity.getIndicatorView(activity).getLeft(), 0, 0);
        animation.setDuration(300);
        FavourActivity.getIndicatorView(activity).startAnimation(animation);

        animation.setAnimationListener(new FavourTabAnimationListener(this));
    }
}
