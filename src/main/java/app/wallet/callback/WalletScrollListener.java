/*
 * Pins a section view at the top of the wallet screen while the list is scrolled. Once the first
 * visible row is index 2 or later, the shared item layout moves from the in-list section layout
 * into activity.layoutSection. It moves back when scrolling returns above that row.
 */
package app.wallet.callback;

import android.view.View;
import android.widget.AbsListView;

import com.lanrotro.dzyp.activity.wallet.WalletActivity;

/**
 * 滚动监听，添加悬浮布局
 */
public class WalletScrollListener implements AbsListView.OnScrollListener {

    public final WalletActivity activity;

    public WalletScrollListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 2) {
            // onScroll fires on every scroll step, so the parent check skips the move when the
            // view is already in place.
            if (WalletActivity.getItemLayout(activity).getParent().equals(activity.layoutSection)) {
                return;
            }
            // A view may have only one parent, so it is removed from the old container before
            // being added to the new one.
            WalletActivity.getSectionLayout(activity).removeView(WalletActivity.getItemLayout(activity));
            activity.layoutSection.addView(WalletActivity.getItemLayout(activity));
            activity.layoutSection.setVisibility(View.VISIBLE);
        } else {
            if (WalletActivity.getItemLayout(activity).getParent().equals(WalletActivity.getSectionLayout(activity))) {
                return;
            }
            activity.layoutSection.removeView(WalletActivity.getItemLayout(activity));
            activity.layoutSection.setVisibility(View.GONE);
            WalletActivity.getSectionLayout(activity).addView(WalletActivity.getItemLayout(activity));
        }
    }

}
