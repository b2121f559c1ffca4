/*
 * Handles a tap on one category tab by sliding the indicator icon from its current place to the
 * center of that tab. BeanSlideAnimationListener then fixes the icon there and reloads the detail
 * list for the tab's category.
 */
package app.bean.handler;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.Option;

import com.lanrotro.dzyp.activity.bean.BeanActivity;

/**
 * 分类点击监听器
 */
public class BeanCategoryClickListener implements View.OnClickListener {
    public final Option bean;
    public final BeanListResponseHandler group;
    public final LinearLayout layout;

    public BeanCategoryClickListener(
            BeanListResponseHandler _group, LinearLayout _layout, Option _bean) {
        group = _group;
        layout = _layout;
        bean = _bean;
    }

    @Override
    public void onClick(View view) {
        // The x offset is the tab's center minus half the icon's width minus the icon's current
        // left. For example, tab left 200, width 100, icon width 20 and icon left 50 give
        // 200+50-10-50 = 190 pixels.
        TranslateAnimation animation = new TranslateAnimation(
                0, layout.getLeft() + layout.getWidth() / 2 - BeanActivity.getIconView(this.group.activity).getWidth() / 2
                - BeanActivity.getIconView(this.group.activity).getLeft(), 0, 0);
        animation.setDuration(300);
        BeanActivity.getIconView(this.group.activity).startAnimation(animation);

        animation.setAnimationListener(new BeanSlideAnimationListener(this));
    }
}
