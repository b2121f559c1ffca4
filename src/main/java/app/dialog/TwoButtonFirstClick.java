/*
 * Dismisses the TwoButtonDialog and then calls onConfirm if a listener is set; TwoButtonDialog
 * attaches it to the second button.
 */
package app.dialog;

import android.view.View;

public class TwoButtonFirstClick implements View.OnClickListener {

    public final TwoButtonDialog dialog;

    public TwoButtonFirstClick(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TwoButtonDialog.getDialog(dialog).dismiss();

        if (TwoButtonDialog.getListener(dialog) != null){
            TwoButtonDialog.getListener(dialog).onConfirm();
        }
    }



}
