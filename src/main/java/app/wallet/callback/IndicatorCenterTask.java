/*
 * Centers the wallet screen's arrow icon under a given tab without animating. WalletListHandler
 * uses it for the first tab it builds.
 */
package app.wallet.callback;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;

// 居中任务
public class IndicatorCenterTask implements Runnable {

    public final WalletListHandler parent;
    public final LinearLayout layout;

    public IndicatorCenterTask(WalletListHandler parent, LinearLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    /**
     * Runs via View.post, so the tab has been laid out and getLeft and getWidth hold real values
     * instead of zero.
     */
    @Override
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WalletActivity
                .getArrowIcon(parent.activity).getLayoutParams();
        params.leftMargin = layout.getLeft() + layout.getWidth() / 2 - WalletActivity.getArrowIcon(parent.activity).getWidth() / 2;
        WalletActivity.getArrowIcon(parent.activity).setLayoutParams(params);
    }
}
