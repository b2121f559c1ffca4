package app.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

/**
 * 信息提示框任务
 */
public final class ShowToastTask implements Runnable {
    public final Context context;
    public final String message;

    public ShowToastTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Gives a background thread the looper Toast needs. prepare throws if this thread already
        // has one, so run this on a fresh thread, not the main thread.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // loop blocks until the looper quits, so run does not return after showing the toast.
        Looper.loop();
    }
}
