/*
 * Dismisses the WebDialog from its close icon without calling the WebDialogListener.
 */
package app.dialog;

import android.view.View;

public class WebDialogCloseClick implements View.OnClickListener{

    public final WebDialog dialog;

    public WebDialogCloseClick(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WebDialog.getDialog(dialog).dismiss();
    }

}
