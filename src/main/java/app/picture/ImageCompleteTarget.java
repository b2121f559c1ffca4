/*
 * Extends LongImageTarget with loading feedback: the callback shows its loader when a load starts
 * and hides it when the load fails or a bitmap arrives, so a finished request hides it whether or
 * not it succeeded.
 */
package app.picture;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 同 LongImageTarget，另把加载开始、失败和完成告诉 callback（显示/隐藏加载框）。
 */
public class ImageCompleteTarget extends LongImageTarget {
    public final OnImageCompleteCallback callback;

    public ImageCompleteTarget(GlideImageEngine engine, ImageView imageView, OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView view) {
        super(engine, imageView, longImageView, view);
        this.callback = callback;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        callback.onShowLoading();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        callback.onHideLoading();
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Hiding comes before super.setResource, so the loader is gone even if displaying the
        // bitmap throws.
        callback.onHideLoading();
        super.setResource(resource);
    }
}
