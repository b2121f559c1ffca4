/*
 * Makes the tab row stick to the top of FriendActivity's list. Once the first visible item index
 * reaches 2, it moves the tab item out of its container into layoutSection and shows that section.
 * When the list scrolls back, it moves the item home and hides the section.
 */
package app.account;

import android.view.View;
import android.widget.AbsListView;

import com.lanrotro.dzyp.activity.my.FriendActivity;

public class SectionScrollListener implements AbsListView.OnScrollListener {
    public final FriendActivity activity;

    public SectionScrollListener(final FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 2) {
            // The parent checks make repeated onScroll calls do nothing until the threshold is
            // crossed. A view must leave its old parent before addView accepts it, hence the
            // remove before each add.
            if (FriendActivity.getLayoutTabItem(this.activity).getParent().equals(this.activity.layoutSection)) {
                return;
            }
            FriendActivity.getLayoutTabContainer(this.activity).removeView(FriendActivity.getLayoutTabItem(this.activity));
            this.activity.layoutSection.addView(FriendActivity.getLayoutTabItem(this.activity));
            this.activity.layoutSection.setVisibility(View.VISIBLE);
        } else {
            if (FriendActivity.getLayoutTabItem(this.activity).getParent().equals(FriendActivity.getLayoutTabContainer(this.activity))) {
                return;
            }
            this.activity.layoutSection.removeView(FriendActivity.getLayoutTabItem(this.activity));
            this.activity.layoutSection.setVisibility(View.GONE);
            FriendActivity.getLayoutTabContainer(this.activity).addView(FriendActivity.getLayoutTabItem(this.activity));
        }
    }
}
