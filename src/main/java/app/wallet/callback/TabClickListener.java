/*
 * Handles a tap on a wallet tab by sliding the arrow icon from its current spot to the tab's
 * center over 300 ms. IndicatorAnimationListener then commits the position and reloads data.
 */
package app.wallet.callback;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.WalletAccount;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;

/**
 * Tab切换
 */
public class TabClickListener implements View.OnClickListener {

    public final WalletListHandler parent;
    public final LinearLayout layout;
    public final app.model.WalletAccount item;

    public TabClickListener(WalletListHandler parent, LinearLayout layout, WalletAccount item) {
        this.parent = parent;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The x delta is the target left edge minus the arrow's current left. For example, tab
        // left 200, width 100, arrow width 20 and arrow left 60 give 200 + 50 - 10 - 60 = 180.
        TranslateAnimation animation = new TranslateAnimation(0, layout.getLeft() + layout.getWidth() / 2
                - WalletActivity.getArrowIcon(parent.activity).getWidth() / 2 - WalletActivity.getArrowIcon(parent.activity).getLeft(), 0, 0);
        animation.setDuration(300);
        WalletActivity.getArrowIcon(parent.activity).startAnimation(animation);
        animation.setAnimationListener(new IndicatorAnimationListener(this));
    }

}
