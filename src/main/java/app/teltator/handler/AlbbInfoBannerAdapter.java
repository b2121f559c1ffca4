/*
 * Loads each banner image URL from the product's image list into a banner slot through GlideUtils.
 * For position 0 it also hands that slot's ImageView to the activity through
 * AlbbInfoActivity.setProductImage.
 */
package app.teltator.handler;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.picture.GlideUtils;

import java.util.List;

public class AlbbInfoBannerAdapter extends BannerImageAdapter<String> {

    /**
     * The handler that created this adapter; only its activity field is read, as the context for
     * image loading and as the owner of the first image.
     */
    public final AlbbInfoDetailHandler detailHandler;

    public AlbbInfoBannerAdapter(AlbbInfoDetailHandler detailHandler, List<String> list) {
        super(list);
        this.detailHandler = detailHandler;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideUtils.loadImageDefault(AlbbInfoActivity.getActivityForOrder(detailHandler.activity), data, holder.imageView);
        if (position == 0) {
            AlbbInfoActivity.setProductImage(detailHandler.activity, holder.imageView);
        }
    }
}
