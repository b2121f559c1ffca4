/*
 * Finishes a tab switch on FriendActivity once the arrow's slide from TabClickListener ends. It
 * moves the arrow under the tab for real, clears the animation, stores the tab's value as the
 * member id and reloads the friend list with mode 2.
 */
package app.account;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.my.FriendActivity;

public class IndicatorAnimationListener implements Animation.AnimationListener {
    public final TabClickListener owner;

    public IndicatorAnimationListener(TabClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) FriendActivity.getIvArrow(this.owner.activity).getLayoutParams();
        // Same centering as IndicatorPositionTask: the tab's center minus half the arrow's width.
        params.leftMargin = this.owner.tab.getLeft() + this.owner.tab.getWidth() / 2 - FriendActivity.getIvArrow(this.owner.activity).getWidth() / 2;
        FriendActivity.getIvArrow(this.owner.activity).setLayoutParams(params);
        // A TranslateAnimation only moves the drawing, so the margin is set before clearAnimation
        // to keep the arrow from jumping back.
        FriendActivity.getIvArrow(this.owner.activity).clearAnimation();
        FriendActivity.setMemberId(this.owner.activity, owner.tabInfo.getValue());
        owner.activity.loadFriends(2);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
