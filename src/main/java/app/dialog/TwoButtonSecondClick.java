/*
 * Dismisses the TwoButtonDialog, then calls onCancel when a listener is set; TwoButtonDialog
 * attaches it to the first button.
 */
package app.dialog;

import android.view.View;

public class TwoButtonSecondClick implements View.OnClickListener {

    public final TwoButtonDialog dialog;

    public TwoButtonSecondClick(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TwoButtonDialog.getDialog(dialog).dismiss();

        if (TwoButtonDialog.getListener(dialog) != null){
            TwoButtonDialog.getListener(dialog).onCancel();
        }
    }



}
