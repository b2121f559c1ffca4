package app.picture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import c.b.a.c.b.s;
import c.b.a.c.d.a.B;
import c.b.a.c.t;

public class GlideUtils {

	// 共享的请求选项，每次加载时直接在同一对象上修改
	public static c.b.a.g.f_2 options = new c.b.a.g.f_2();

	public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView imageView, int placeholder) {
		options.b()
				.a(s.c_4)
				.c(placeholder)
				.a(placeholder);
		c.b.a.b_2.d(context)
				.b()
				.a(imgUrl)
				.a(options)
				.a(imageView);
	}


	@SuppressLint("CheckResult")
	public static void loadImageDefault(Context context, String imgUrl, ImageView imageView){
		options.b()
				.a(s.c_4)
				.c(2131558432)
				.a(2131558432);
		c.b.a.b_2.d(context)
				.a(imgUrl)
				.a(options)
				.a(imageView);
	}

	@SuppressLint("CheckResult")
	public static void loadImageTransformed(Context context, String imgUrl, ImageView imageView, int radius) {
		options.b()
				.a(s.c_4)
				.c(2131558432)
				.a(2131558432)
				.a(new t[]{new c.b.a.c.d.a.i_2(), new B(radius)});
		c.b.a.b_2.d(context)
				.b()
				.a(imgUrl)
				.a(options)
				.a(imageView);
	}

	@SuppressLint("CheckResult")
	public static void loadImageCenterCrop(Context context, String imgUrl, ImageView imageView) {
		options.b()
				.a(s.c_4)
				.c(2131558421)
				.a(2131558421).c();
		c.b.a.b_2.d(context)
				.b()
				.a(imgUrl)
				.a(options)
				.a(imageView);
	}
}
