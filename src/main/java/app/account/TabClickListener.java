/*
 * Starts a 300 ms slide of FriendActivity's arrow toward the clicked tab, and
 * IndicatorAnimationListener finishes the switch when the slide ends.
 */
package app.account;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.KeyValue;
import com.lanrotro.dzyp.activity.my.FriendActivity;

public class TabClickListener implements View.OnClickListener {
    public final FriendActivity activity;
    public final LinearLayout tab;
    public final KeyValue tabInfo;

    public TabClickListener(final FriendActivity activity, final LinearLayout tab, final KeyValue tabInfo) {
        this.activity = activity;
        this.tab = tab;
        this.tabInfo = tabInfo;
    }

    @Override
    public void onClick(View view) {
        // The x offset is the tab's center minus half the arrow's width minus the arrow's current
        // left. Example: tab left 200 and width 100 with an arrow 20 wide at left 40 gives 200 +
        // 50 - 10 - 40 = 200.
        TranslateAnimation animation = new TranslateAnimation(0, this.tab.getLeft() + this.tab.getWidth() / 2 - FriendActivity.getIvArrow(this.activity).getWidth() / 2 - FriendActivity.getIvArrow(this.activity).getLeft(), 0, 0);
        animation.setDuration(300);
        FriendActivity.getIvArrow(this.activity).startAnimation(animation);

        animation.setAnimationListener(new IndicatorAnimationListener(this));
    }
}
