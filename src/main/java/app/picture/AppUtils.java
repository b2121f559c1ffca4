/*
 * Static helpers shared by screens: millisecond timestamps, server date text turned into
 * milliseconds, countdown text, clipboard and keyboard access, the version name, toasts, the
 * loading dialog, debug logging and PNG bytes for share thumbnails. Several methods only forward
 * to another under a second name, so their results always match; the class keeps no state besides
 * its constants.
 */
package app.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.dialog.LoadingDialog;
import app.util.Logger;
import app.util.ShowToastTask;

/**
 * 常用工具：时间、倒计时文字、剪切板、键盘、提示和日志
 */
public class AppUtils {

    /**
     * 接口返回的日期格式
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String TAG = "AppUtils";

    /**
     * 当前时间，毫秒数的字符串；用作请求的 timestamp 和列表倒计时的起点
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 秒杀倒计时的起点，毫秒数的字符串，与 getTimestamp 相同
     */
    public static String getServerTime() {
        return getTimestamp();
    }

    /**
     * 拼团列表倒计时的起点，毫秒数的字符串，与 getTimestamp 相同
     */
    public static String getSortOrder() {
        return getTimestamp();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为毫秒数的字符串；不是这个格式时原样返回，
     * 数字可直接使用，其他文字在 Long.parseLong 时抛出 NumberFormatException
     */
    public static String dateToMillis(String date) {
        try {
            // A new SimpleDateFormat is made on each call because one instance cannot be shared
            // across threads. Locale.CHINA keeps parsing independent of the device language, while
            // the device's default time zone still applies. Parsing reads from the start of the
            // text and may ignore trailing characters.
            return String.valueOf(new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            // Text that does not start with the pattern, such as a plain millisecond count, comes
            // back unchanged for the caller's Long.parseLong.
            return date;
        }
    }

    /**
     * 同 dateToMillis
     */
    public static String dateToTimestamp(String date) {
        return dateToMillis(date);
    }

    /**
     * 同 dateToMillis
     */
    public static String normalizeTimestamp(String date) {
        return dateToMillis(date);
    }

    /**
     * 同 dateToMillis
     */
    public static String toMillisString(String date) {
        return dateToMillis(date);
    }

    /**
     * 同 dateToMillis
     */
    public static String toTimestamp(String date) {
        return dateToMillis(date);
    }

    /**
     * 剩余秒数显示为 "HH:mm:ss"，小时可超过 24；负数显示为 00:00:00
     */
    public static String formatCountdown(long seconds) {
        // Clamping keeps an expired countdown at zero instead of printing negative fields.
        if (seconds < 0) {
            seconds = 0;
        }
        // Worked example: 3725 gives 3725 / 3600 = 1 h, 3725 % 3600 / 60 = 2 min and 3725 % 60 = 5
        // s, so "01:02:05"; 90000 gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 同 formatCountdown
     */
    public static String formatDuration(long seconds) {
        return formatCountdown(seconds);
    }

    /**
     * 同 formatCountdown
     */
    public static String formatSeconds(long seconds) {
        return formatCountdown(seconds);
    }

    /**
     * 复制文字到剪切板，成功返回 true
     */
    public static boolean copyToClipboard(Context context, String text) {
        // getSystemService may return null; then nothing is copied and false is returned.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 版本名称，取不到时为空字符串
     */
    public static String getVersionName(Context context) {
        try {
            // Reads the versionName of this app's own package from the package manager, with flags
            // 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Activity 存在且没有结束或销毁
     */
    public static boolean isActivityValid(Activity activity) {
        // A callback that arrives after the screen has closed can check this before touching
        // views; isDestroyed needs API level 17 or later.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 打印调试日志
     */
    public static void logMessage(String message) {
        Logger.debug(TAG, message);
    }

    /**
     * 在主线程上弹出短提示，见 ShowToastTask
     */
    public static void showToast(Context context, String text) {
        // run() is called directly on the caller's thread rather than posted.
        new ShowToastTask(context, text).run();
    }

    /**
     * 显示 Loading 框；布局里没有文字，message 不显示
     */
    public static void showLoading(Context context, String message) {
        LoadingDialog.showLoading(context).show();
    }

    /**
     * 图片转为 PNG 字节（微信分享缩略图），needRecycle 为 true 时转换后回收图片
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the whole bitmap is encoded at
        // full size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A typed amount. Digits too many for an int read as Integer.MAX_VALUE, so the stock limit
     * that the caller applies next caps them.
     */
    public static int parseAmount(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            // Every NumberFormatException lands here, so null or non-digit text also reads as
            // Integer.MAX_VALUE, not only overlong numbers; a leading minus sign still parses as a
            // negative value.
            return Integer.MAX_VALUE;
        }
    }
}
