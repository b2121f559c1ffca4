/*
 * Each banner page gets one image URL, loaded through GlideUtils into that page's image view, and
 * the first page's image view is also passed to TbkInfoActivity as the share thumbnail.
 */
package app.tbk.callback;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.picture.GlideUtils;

import java.util.List;

public class TbkBannerAdapter extends BannerImageAdapter<String> {

    public final TbkInfoLoadHandler handler;

    public TbkBannerAdapter(TbkInfoLoadHandler tbkLoadHandler, List<String> data) {
        super(data);
        handler = tbkLoadHandler;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String imageUrl, int i,int j) {
        GlideUtils.loadImageDefault(TbkInfoActivity.getActivityForBind(handler.activity),imageUrl,holder.imageView);
        // Only position 0 sets the share thumbnail, so the first URL in the list becomes the
        // shared picture; the other pages just load their image.
        if(i==0){
            TbkInfoActivity.setShareThumb(handler.activity,holder.imageView);
        }
    }
}
