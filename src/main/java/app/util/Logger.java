/*
 * Static wrappers that pass the tag and message straight to android.util.Log at the debug, error,
 * info, verbose or warn level.
 */
package app.util;

import android.util.Log;

/**
 * 日志封装
 */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

}
