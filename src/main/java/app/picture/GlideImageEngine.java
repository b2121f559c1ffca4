package app.picture;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

	public static GlideImageEngine instance;

	public static GlideImageEngine getInstance() {
		if (instance == null) {
			synchronized (GlideImageEngine.class) {
				if (instance == null) {
					instance = new GlideImageEngine();
				}
			}
		}
		return instance;
	}

	/**
	 * 加载图片
	 *
	 * @param context   上下文
	 * @param url       资源url
	 * @param imageView 显示Imageview
	 */
	@Override
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		Glide.with(context).load(url).into(imageView);

	}

	/**
	 * 加载图片
	 *
	 * @param context   上下文
	 * @param url       资源url
	 * @param imageView 显示Imageview
	 */
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
		Glide.with(context).asBitmap().load(url).into(new LongImageTarget(this, imageView, longImageView, imageView));
	}

	/**
	 * 加载gif图
	 *
	 * @param context
	 * @param url
	 * @param imageView
	 */
	public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

		Glide.with(context).asGif().load(url).into(imageView);
	}

	/**
	 * 加载网络图片适配长图方案
	 *
	 * @param context   上下文
	 * @param url       资源url
	 * @param imageView 显示Imageview
	 * @param callback  网络图片加载回调
	 */
	@Override
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
		Glide.with(context).asBitmap().load(url).into(new ImageCompleteTarget(this, imageView, callback, longImageView, imageView));

	}

	/**
	 * 加载相册目录
	 *
	 * @param context   上下文
	 * @param url       图片路径
	 * @param imageView 承载图片ImageView
	 */
	@Override
	public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		Glide.with(context)
				.asBitmap()
				.load(url)
				.override(180, 180)
				.centerCrop()
				.sizeMultiplier(0.5f)
				.apply(new RequestOptions().placeholder(2131558432))
				.into(new FolderTarget(this, imageView, context, imageView));


	}

	/**
	 * 加载图片列表图片
	 *
	 * @param context   上下文
	 * @param url       图片路径
	 * @param imageView 承载图片ImageView
	 */
	@Override
	public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		Glide.with(context)
				.load(url)
				.override(200, 200)
				.centerCrop()
				.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
				.into(imageView);
	}


 }
