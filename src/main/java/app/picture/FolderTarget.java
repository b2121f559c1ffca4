/*
 * A Glide target that shows a loaded bitmap with rounded corners: setResource wraps the bitmap in
 * a RoundedBitmapDrawable and places it on imageView, while the view handed to the superclass is
 * the target that Glide tracks.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 相册目录封面：位图以圆角显示在 imageView 上。
 */
public class FolderTarget extends BitmapImageViewTarget {
    public final GlideImageEngine engine;
    public final ImageView imageView;
    public final Context context;

    public FolderTarget(GlideImageEngine engine, ImageView imageView, Context context, ImageView view) {
        super(view);
        this.engine = engine;
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is given in pixels, so it does not scale with screen density.
        drawable.setCornerRadius(8);
        imageView.setImageDrawable(drawable);
    }
}
