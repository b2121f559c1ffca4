/*
 * Finishes a category switch when the indicator's slide ends. The icon's left margin is set to
 * center it under the tapped tab, the animation is cleared, the tab's category becomes the
 * selected type, and the detail list reloads with mode 2.
 */
package app.bean.handler;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.bean.BeanActivity;

/**
 * 分类滑动动画监听器
 */
public class BeanSlideAnimationListener implements Animation.AnimationListener {
    public final BeanCategoryClickListener clickListener;

    public BeanSlideAnimationListener(BeanCategoryClickListener _clickListener) {
        clickListener = _clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BeanActivity.getIconView(this.clickListener.group.activity).getLayoutParams();
        params.leftMargin = this.clickListener.layout.getLeft() + this.clickListener.layout.getWidth() / 2 - BeanActivity.getIconView(this.clickListener.group.activity).getWidth() / 2;
        BeanActivity.getIconView(this.clickListener.group.activity).setLayoutParams(params);
        // A TranslateAnimation only shifts where the icon is drawn, so the new margin is what
        // actually moves it; clearing detaches the finished animation from the icon.
        BeanActivity.getIconView(this.clickListener.group.activity).clearAnimation();

        BeanActivity.setType(this.clickListener.group.activity, this.clickListener.bean.getId());
        this.clickListener.group.activity.loadTurnovers(2);
    }
}
