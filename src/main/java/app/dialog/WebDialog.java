/*
 * Shows a web page inside a non-cancelable AlertDialog styled with R.style.AudioDialog. AgentWeb
 * loads the URL into the layout's web_view container with its default progress indicator in the
 * primary color. The WebView's vertical scrollbar is then turned off. The close icon only
 * dismisses the dialog, while the confirm text dismisses it and calls the optional
 * WebDialogListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.lanrotro.dzyp.R;

public class WebDialog {

    public WebDialogListener listener;

    public AlertDialog dialog = null;

    public void setListener(WebDialogListener listener) {
        this.listener = listener;
    }

    public void show(Context context, String url) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_dialog_web, null);

        ImageView close = parent.findViewById(R.id.iv_close);
        TextView confirm = parent.findViewById(R.id.web_confirm);

        LinearLayout webView = parent.findViewById(R.id.web_view);
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException. The -1, -1 layout params are MATCH_PARENT for both width and height.
        AgentWeb.with((Activity) context)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(context.getResources().getColor(R.color.colorPrimary), 2)
                .createAgentWeb()
                .ready()
                .go(url)
                .getWebCreator()
                .getWebView()
                .setVerticalScrollBarEnabled(false);
        close.setOnClickListener(new WebDialogCloseClick(this));
        confirm.setOnClickListener(new WebDialogConfirmClick(this));

        // Built after AgentWeb has started loading, so the page may already be loading when the
        // dialog appears.
        dialog = new AlertDialog.Builder(context, R.style.AudioDialog).create();
        dialog.setView(parent);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static WebDialogListener getListener(WebDialog dialog) {
        return dialog.listener;
    }

    public static AlertDialog getDialog(WebDialog dialog) {
        return dialog.dialog;
    }

}
