/*
 * Dismisses the InputDialog from the close icon; like cancel, it sends nothing to the listener.
 */
package app.dialog;

import android.view.View;

public class InputDialogCloseClick implements View.OnClickListener{

    public final InputDialog dialog;

    public InputDialogCloseClick(InputDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        InputDialog.getDialog(dialog).dismiss();
    }
}
