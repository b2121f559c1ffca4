/*
 * Dismisses the AmountDialog's AlertDialog on click without calling the AmountSelectListener.
 */
package app.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final AmountDialog dialog;

    public CloseClickListener(AmountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AmountDialog.getDialog(dialog).dismiss();
    }

}
