/*
 * Dismisses the WebDialog, then calls onConfirm on its listener if one is set.
 */
package app.dialog;

import android.view.View;

public class WebDialogConfirmClick implements View.OnClickListener{

    public final WebDialog dialog;

    public WebDialogConfirmClick(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WebDialog.getDialog(dialog).dismiss();

        if (WebDialog.getListener(dialog) != null){
            WebDialog.getListener(dialog).onConfirm();
        }
    }

}
