/*
 * Finishes a tab switch when the indicator's slide ends: it sets the indicator's left margin to
 * the same centred position the slide aimed at, clears the animation, records the tapped category
 * as current and requests products with 2.
 */
package app.fragment.listener;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkSlideEndListener implements Animation.AnimationListener {
    public final TbkSlideClickListener host;

    public TbkSlideEndListener(TbkSlideClickListener host) {
        this.host = host;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        // A TranslateAnimation moves only where the view is drawn, not its layout. Without this
        // margin change the indicator would jump back to its old spot.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) TbkFragment.getTabIndicator(host.fragment).getLayoutParams();
        layoutParams.leftMargin = host.layout.getLeft() + host.layout.getWidth() / 2 - TbkFragment.getTabIndicator(host.fragment).getWidth() / 2;
        TbkFragment.getTabIndicator(host.fragment).setLayoutParams(layoutParams);
        TbkFragment.getTabIndicator(host.fragment).clearAnimation();
        // The category id is stored before requestProducts(2) runs, so anything the request reads
        // from the fragment already sees the new category.
        TbkFragment.setCurrentCategoryId(host.fragment, host.item.getId());
        host.fragment.requestProducts(2);
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
