/*
 * Dismisses the InputDialog, then reads the EditText's current text and passes it to the listener
 * if one is set. An empty field gives an empty string.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

public class InputDialogConfirmClick implements View.OnClickListener{

    public final InputDialog dialog;
    public final EditText input;

    public InputDialogConfirmClick(InputDialog dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        InputDialog.getDialog(dialog).dismiss();

        if (InputDialog.getListener(dialog) != null){
            InputDialog.getListener(dialog).onInputConfirmed(input.getText().toString());
        }
    }
}
