/*
 * An instance is tied to one tab layout and one category. The same object starts the slide and
 * receives its end callback, so the selected category changes only once the animation has run. The
 * indicator view is fetched from the fragment on each use rather than kept in a field.
 */
package app.fragment.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.model.Category2;

import com.lanrotro.dzyp.fragment.AlbbFragment;

/**
 * Slides the tab indicator under the clicked category tab. When the 300 ms slide ends the
 * indicator keeps its place, the category becomes the selected one and the grid reloads.
 */
public class IndicatorClickListener implements View.OnClickListener, Animation.AnimationListener {
    public final AlbbFragment fragment;
    public final LinearLayout layout;
    public final Category2 item;

    public IndicatorClickListener(AlbbFragment fragment, LinearLayout layout, Category2 item) {
        this.fragment = fragment;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The X distance is the target left minus the indicator's current left. The target left is
        // the tab's left plus half its width, minus half the indicator's width. Example: a tab at
        // left 200 with width 100 and a 40-wide indicator at left 20 gives 200 + 50 - 20 = 230, so
        // the slide is 210.
        TranslateAnimation animation = new TranslateAnimation(0.0f, (float) ((layout.getLeft() + (layout.getWidth() / 2)) - (AlbbFragment.getTabIndicator(fragment).getWidth() / 2)) - AlbbFragment.getTabIndicator(fragment).getLeft(), 0.0f, 0.0f);
        animation.setDuration(300);
        animation.setAnimationListener(this);
        AlbbFragment.getTabIndicator(fragment).startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The cast needs the indicator's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AlbbFragment.getTabIndicator(fragment).getLayoutParams();
        // The slide only moves where the view is drawn, so the same target is written as
        // leftMargin to keep it there once the animation is cleared.
        layoutParams.leftMargin = layout.getLeft() + layout.getWidth() / 2 - AlbbFragment.getTabIndicator(fragment).getWidth() / 2;
        AlbbFragment.getTabIndicator(fragment).setLayoutParams(layoutParams);
        AlbbFragment.getTabIndicator(fragment).clearAnimation();
        fragment.selectedCategoryId = item.getId();
        fragment.loadGridPage(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
