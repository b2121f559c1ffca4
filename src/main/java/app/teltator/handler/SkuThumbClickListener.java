/*
 * Slides the section arrow under the tapped SKU group, and through SkuAnimationEndListener
 * switches the SKU list to that group once the slide ends. It keeps the layout and group so the
 * end listener can read them.
 */
package app.teltator.handler;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.model.SkuGroup;
import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class SkuThumbClickListener implements View.OnClickListener {

    public final SkuActivity activity;

    public final LinearLayout layout;

    public final SkuGroup skuItem;

    public SkuThumbClickListener(SkuActivity activity, LinearLayout layout, SkuGroup skuItem) {
        this.activity = activity;
        this.layout = layout;
        this.skuItem = skuItem;
    }

    @Override
    public void onClick(View view) {
        // The offset is the group's center minus half the arrow's width minus the arrow's current
        // left, so the arrow's center lands on the group's center: a target of 240 with the arrow
        // at 40 moves it 200 pixels over 300 ms.
        TranslateAnimation anim = new TranslateAnimation(
                0f,
                layout.getLeft() + layout.getWidth() / 2 - SkuActivity.getSectionArrow(activity).getWidth() / 2 - SkuActivity.getSectionArrow(activity).getLeft(),
                0f,
                0f);
        anim.setDuration(300);
        SkuActivity.getSectionArrow(activity).startAnimation(anim);
        anim.setAnimationListener(new SkuAnimationEndListener(this));
    }

}
