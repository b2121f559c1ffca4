package app.picture;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class DensityUtil {

    /**
     * dp 转为 px，按屏幕密度四舍五入
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 同 dpToPx
     */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * 同 dpToPx
     */
    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
