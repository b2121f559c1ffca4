/*
 * Keeps one static loading dialog and one shared ten-second LoadingCountdown. showLoading hides
 * any earlier dialog, restarts the timer and builds a new non-cancelable dialog centered on
 * screen. hideLoading dismisses the dialog and cancels the timer. If neither happens first, the
 * timer's finish dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;

import com.lanrotro.dzyp.R;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {

    /**
     * Only the latest dialog is kept; a new showLoading call dismisses it and replaces it.
     */
    public static LoadingDialog instance;
    public Context context = null;

    /**
     * Runs 10000 ms in total with 1000 ms ticks, so a loading dialog is dismissed ten seconds
     * after showLoading unless it is hidden earlier.
     */
    public static CountDownTimer timer = new LoadingCountdown(10000L, 1000L);

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog showLoading(Context context) {
        hideLoading();
        timer.start();

        instance = new LoadingDialog(context, R.style.LoadingDialog);
        instance.setContentView(R.layout.app_dialog_loading);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        instance.setCancelable(false);

        // The dialog is returned without a call to show(), so displaying it is up to the caller.
        return instance;
    }

    public static LoadingDialog getCurrent() {
        return instance;
    }

    public static void hideLoading() {
        if (instance != null) {
            instance.dismiss();

            timer.cancel();
        }
    }

}
