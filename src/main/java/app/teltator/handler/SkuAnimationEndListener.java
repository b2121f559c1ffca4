/*
 * Runs when SkuThumbClickListener's arrow slide ends: it fixes the section arrow at the tapped
 * group's center through its layout params, then swaps SkuActivity's SKU list to that group's cart
 * items and reloads the thumbnail.
 */
package app.teltator.handler;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import app.model.SkuCartItem;
import app.picture.GlideUtils;
import com.lanrotro.dzyp.activity.albb.SkuActivity;

public class SkuAnimationEndListener implements Animation.AnimationListener {

    public final SkuThumbClickListener host;

    public SkuAnimationEndListener(SkuThumbClickListener host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // THE FINAL LEFT MARGIN
        RelativeLayout.LayoutParams aParams = (RelativeLayout.LayoutParams) SkuActivity.getSectionArrow(host.activity).getLayoutParams();
        // A translate animation moves only the drawing, not the layout position, so the margin is
        // set here and the animation cleared. Example: group left 200, width 100, arrow width 20
        // gives 200 + 50 - 10 = 240.
        aParams.leftMargin = host.layout.getLeft() + host.layout.getWidth() / 2 - SkuActivity.getSectionArrow(host.activity).getWidth() / 2;
        SkuActivity.getSectionArrow(host.activity).setLayoutParams(aParams);
        SkuActivity.getSectionArrow(host.activity).clearAnimation();
        // SWITCHING DATASET
        SkuActivity.getSkuItems(host.activity).clear();
        SkuActivity.getSkuItems(host.activity).addAll(host.skuItem.getCartItems());
        // get(0) throws on an empty list, so the group needs at least one cart item.
        SkuCartItem skuItem = host.skuItem.getCartItems().get(0);
        // A SKU without its own image URL shows the product's image instead.
        if (skuItem.getSkuInfo().getSkuImageUrl().length() > 0) {
            GlideUtils.loadImageDefault(SkuActivity.getHostActivity(host.activity), skuItem.getSkuInfo().getSkuImageUrl(), host.activity.ivThumb);
        } else {
            GlideUtils.loadImageDefault(SkuActivity.getHostActivity2(host.activity), SkuActivity.getProductInfo(host.activity).getImgUrl(), host.activity.ivThumb);
        }
        SkuActivity.refreshSkuList(host.activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }


}
