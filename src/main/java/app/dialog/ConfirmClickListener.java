/*
 * On confirm, dismisses the AmountDialog and, if a listener is set, passes it the current amount.
 * That amount is "20" unless an option was clicked.
 */
package app.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final AmountDialog dialog;

    public ConfirmClickListener(AmountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AmountDialog.getDialog(dialog).dismiss();
        if (AmountDialog.getListener(dialog) != null){
            AmountDialog.getListener(dialog).onAmountSelected(AmountDialog.getAmount(dialog));
        }
    }

}
