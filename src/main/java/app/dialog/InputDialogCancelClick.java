/*
 * Dismisses the InputDialog from the cancel text without calling the InputListener.
 */
package app.dialog;

import android.view.View;

public class InputDialogCancelClick implements View.OnClickListener{

    public final InputDialog dialog;

    public InputDialogCancelClick(InputDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InputDialog.getDialog(dialog).dismiss();
    }
}
