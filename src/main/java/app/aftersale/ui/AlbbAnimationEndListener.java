/*
 * Finishes a tab switch on the return-order screen once the indicator's slide ends. It pins the
 * indicator under the tapped tab by a real layout margin, sets the status filter from that tab's
 * model and reloads the order list.
 */
package app.aftersale.ui;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;

public class AlbbAnimationEndListener implements Animation.AnimationListener {
    public final TabIndicatorClickListener owner;

    public AlbbAnimationEndListener(TabIndicatorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation p1) {
    }

    @Override
    public void onAnimationEnd(Animation p1) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)AlbbOrderReturnActivity.getIndicatorView(owner.activity).getLayoutParams();
        // This is the same centring offset the slide used, now stored as a margin. For example, a
        // tab with left 200 and width 100 and an indicator 40 wide gives 200 + 50 - 20 = 230.
        params.leftMargin = owner.layout.getLeft() + owner.layout.getWidth() / 2 - AlbbOrderReturnActivity.getIndicatorView(owner.activity).getWidth() / 2;
        AlbbOrderReturnActivity.getIndicatorView(owner.activity).setLayoutParams(params);
        AlbbOrderReturnActivity.getIndicatorView(owner.activity).clearAnimation();
        AlbbOrderReturnActivity.setStatusFilter(owner.activity, owner.model.getStatus());
        // Reloads with code 1, the value that the list handler's mode comment names as first
        // entry.
        owner.activity.loadOrders(1);
    }

    @Override
    public void onAnimationRepeat(Animation p1) {
    }
}
