/*
 * Places FriendActivity's arrow indicator centered under the given tab by setting its left margin,
 * with no animation.
 */
package app.account;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FriendActivity;

public class IndicatorPositionTask implements Runnable {
    public final FriendActivity activity;
    public final LinearLayout tab;

    public IndicatorPositionTask(final FriendActivity activity, final LinearLayout tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) FriendActivity.getIvArrow(this.activity).getLayoutParams();
        // Needs a laid-out tab and arrow, since getLeft and getWidth are 0 before layout. Example:
        // a tab at left 200 and width 100 with an arrow 20 wide gives 200 + 50 - 10 = 240.
        params.leftMargin = this.tab.getLeft() + this.tab.getWidth() / 2 - FriendActivity.getIvArrow(this.activity).getWidth() / 2;
        FriendActivity.getIvArrow(this.activity).setLayoutParams(params);
    }
}
