/*
 * Starts a tab switch on the return-order list. A tap slides the indicator from its current place
 * to the centre of this listener's tab over 300 ms, and AlbbAnimationEndListener then fixes the
 * indicator's margin and reloads the orders for the tab's status.
 */
package app.aftersale.ui;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.ReturnOrderModel;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;

public class TabIndicatorClickListener implements View.OnClickListener {
    public final AlbbOrderReturnActivity activity;
    public final LinearLayout layout;
    public final ReturnOrderModel model;

    public TabIndicatorClickListener(AlbbOrderReturnActivity activity, LinearLayout layout, ReturnOrderModel model) {
        this.activity = activity;
        this.layout = layout;
        this.model = model;
    }

    @Override
    public void onClick(View p1) {
        // The slide distance is the target left minus the current left. For a tab with left 200
        // and width 100, and an indicator 40 wide at left 30, that is 200 + 50 - 20 - 30 = 200.
        TranslateAnimation anim = new TranslateAnimation(0, this.layout.getLeft() + this.layout.getWidth() / 2 - AlbbOrderReturnActivity.getIndicatorView(activity).getWidth() / 2 - AlbbOrderReturnActivity.getIndicatorView(activity).getLeft(), 0, 0);
        anim.setDuration(300);
        AlbbOrderReturnActivity.getIndicatorView(activity).startAnimation(anim);
        anim.setAnimationListener(new AlbbAnimationEndListener(this));
    }
}
