/*
 * A Glide target that picks one of two views for each bitmap. The library's isLongImg test on
 * width and height sends long images to a zoomable, pannable SubsamplingScaleImageView and all
 * others to a plain ImageView, and it hides the view that is not used. The view passed to the
 * superclass is the one Glide tracks for the request.
 */
package app.picture;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 长图显示在 longImageView 上（可缩放、拖动），其他图显示在 imageView 上，另一个隐藏。
 */
public class LongImageTarget extends ImageViewTarget<Bitmap> {
    public final GlideImageEngine engine;
    public final ImageView imageView;
    public final SubsamplingScaleImageView longImageView;

    public LongImageTarget(GlideImageEngine engine, ImageView imageView, SubsamplingScaleImageView longImageView, ImageView view) {
        super(view);
        this.engine = engine;
        this.imageView = imageView;
        this.longImageView = longImageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null bitmap leaves both views and their visibility as they were.
        if (resource == null) {
            return;
        }
        boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
        if (longImage) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setPanEnabled(true);
            // Double-tap zoom animates for 100 ms; CENTER_CROP stops zooming out below the scale
            // at which the image fills the view.
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // The ImageViewState gives the starting scale, centre point and orientation applied
            // with this bitmap.
            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }
}
