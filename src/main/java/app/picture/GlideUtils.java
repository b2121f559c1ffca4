/*
 * Loads an image URL into an ImageView through Glide. Each method first writes center crop,
 * resource-level disk caching and a placeholder and error image into the shared options, then
 * applies those options to a new request. The variants differ in the placeholder used and in any
 * extra shaping they add.
 */
package app.picture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

	// 共享的请求选项，每次加载时直接在同一对象上修改
	public static RequestOptions options = new RequestOptions();

	/**
	 * The caller's placeholder resource also serves as the error image, and both replace whatever
	 * a previous call set on the shared options.
	 */
	public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView imageView, int placeholder) {
		options.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.placeholder(placeholder)
				.error(placeholder);
		Glide.with(context)
				.asBitmap()
				.load(imgUrl)
				.apply(options)
				.into(imageView);
	}


	@SuppressLint("CheckResult")
	public static void loadImageDefault(Context context, String imgUrl, ImageView imageView){
		// Unlike the other helpers, this one does not request a bitmap, so the default Glide
		// target type applies.
		options.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.placeholder(2131558432)
				.error(2131558432);
		Glide.with(context)
				.load(imgUrl)
				.apply(options)
				.into(imageView);
	}

	@SuppressLint("CheckResult")
	public static void loadImageTransformed(Context context, String imgUrl, ImageView imageView, int radius) {
		// Sets CenterCrop followed by RoundedCorners, so the image is cropped to fill the view
		// before its corners are rounded by the given radius.
		options.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.placeholder(2131558432)
				.error(2131558432)
				.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(radius)});
		Glide.with(context)
				.asBitmap()
				.load(imgUrl)
				.apply(options)
				.into(imageView);
	}

	@SuppressLint("CheckResult")
	public static void loadImageCenterCrop(Context context, String imgUrl, ImageView imageView) {
		// circleCrop is the last call here, so it sets the crop this load applies.
		options.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.placeholder(2131558421)
				.error(2131558421).circleCrop();
		Glide.with(context)
				.asBitmap()
				.load(imgUrl)
				.apply(options)
				.into(imageView);
	}
}
