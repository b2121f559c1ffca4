/*
 * Finishes a tab switch once the arrow's slide animation ends. It fixes the arrow at its new spot,
 * records the chosen tab's type on the wallet screen and reloads the turnover list with argument
 * 2. All of its state comes from the TabClickListener that started the animation.
 */
package app.wallet.callback;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;

// 指示器动画监听器
public class IndicatorAnimationListener implements Animation.AnimationListener {

    public final TabClickListener clickHandler;

    public IndicatorAnimationListener(TabClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WalletActivity
                .getArrowIcon(clickHandler.parent.activity).getLayoutParams();
        // The translation only moved the drawing, so the real margin is set here to center the
        // arrow under the tab. For example, tab left 200, width 100 and arrow width 20 give 200 +
        // 50 - 10 = 240.
        params.leftMargin = clickHandler.layout.getLeft() + clickHandler.layout.getWidth() / 2 - WalletActivity.getArrowIcon(clickHandler.parent.activity).getWidth() / 2;
        WalletActivity.getArrowIcon(clickHandler.parent.activity).setLayoutParams(params);
        // The animation is cleared after the margin is applied, so its translation is not added on
        // top of the new position.
        WalletActivity.getArrowIcon(clickHandler.parent.activity).clearAnimation();
        WalletActivity.setSelectedType(clickHandler.parent.activity, clickHandler.item.getType());
        clickHandler.parent.activity.loadTurnover(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
