/*
 * Slides the fragment's tab indicator under the clicked category tab over 300 ms.
 * TbkSlideEndListener then fixes the final position and loads that category's products.
 */
package app.fragment.listener;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.Category;
import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkSlideClickListener implements View.OnClickListener {
    public final TbkFragment fragment;
    public final Category item;
    public final LinearLayout layout;

    public TbkSlideClickListener(TbkFragment fragment, LinearLayout layout, Category item) {
        this.fragment = fragment;
        this.layout = layout;
        this.item = item;
    }

    public void onClick(View view) {
        // The X delta is the centred target left minus the indicator's current left. Example: a
        // tab at left 300, width 120, and a 40-wide indicator now at left 50 give 300 + 60 - 20 -
        // 50 = 290.
        TranslateAnimation animation = new TranslateAnimation(0.0f, (float) ((layout.getLeft() + (layout.getWidth() / 2)) - (TbkFragment.getTabIndicator(fragment).getWidth() / 2)) - TbkFragment.getTabIndicator(fragment).getLeft(), 0.0f, 0.0f);
        animation.setDuration(300);
        TbkFragment.getTabIndicator(fragment).startAnimation(animation);
        animation.setAnimationListener(new TbkSlideEndListener(this));
    }
}
