/*
 * Feeds a list of Advertisement items to a banner carousel; for each page the banner binds, the
 * item's image address is loaded through GlideUtils into the holder's ImageView, using the context
 * passed at construction.
 */
package app.adapter;

import android.content.Context;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.model.Advertisement;
import app.picture.GlideUtils;

import java.util.List;

public class BannerGoodsAdapter extends BannerImageAdapter<Advertisement> {
    public Context context;

    public BannerGoodsAdapter(List<Advertisement> padData, Context context) {
        super(padData);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Advertisement Advertisement, int position, int size) {
        GlideUtils.loadImageDefault(context,Advertisement.getImg(),holder.imageView);
    }
}
