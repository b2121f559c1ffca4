/*
 * Starts a tab switch in FootPrintsActivity: it slides the indicator toward the clicked tab over
 * 300 ms, and FootPrintsTabAnimationListener does the rest when the slide ends.
 */
package app.account;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.SimplePairCopy;

import com.lanrotro.dzyp.activity.my.FootPrintsActivity;

public class FootPrintsTabClickListener implements  View.OnClickListener {
    public final FootPrintsActivity activity;
    public final LinearLayout layout;
    public final SimplePairCopy tab;

    public FootPrintsTabClickListener(FootPrintsActivity activity, LinearLayout layout, SimplePairCopy tab) {
        this.activity = activity;
        this.layout = layout;
        this.tab = tab;
    }

    @Override public void onClick(View view) {
        // The x delta is the tab centre minus half the indicator width minus the indicator's
        // current left. A tab at 200 with width 120, and an indicator 40 wide at left 40, gives a
        // slide of 200 px.
        TranslateAnimation animation = new TranslateAnimation(0, layout.getLeft() + layout.getWidth() / 2 - FootPrintsActivity.getIndicatorView(activity).getWidth() / 2 - FootPrintsActivity.getIndicatorView(activity).getLeft(), 0, 0);
        animation.setDuration(300);
        FootPrintsActivity.getIndicatorView(activity).startAnimation(animation);

        animation.setAnimationListener(new FootPrintsTabAnimationListener(this));
    }
}
