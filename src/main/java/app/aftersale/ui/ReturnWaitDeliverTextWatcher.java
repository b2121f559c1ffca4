/*
 * Keeps the confirm button of the waiting-for-delivery screen enabled only while the bill field
 * holds at least one character, and checks this on every text change.
 */
package app.aftersale.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;

public class ReturnWaitDeliverTextWatcher implements TextWatcher {
    public final ReturnWaitDeliverInfoActivity activity;

    public ReturnWaitDeliverTextWatcher(ReturnWaitDeliverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Reads edBill itself rather than the changed text p1, so clearing the field to length 0
        // disables the button.
        if (activity.edBill.getText().length() > 0) {
            activity.tvConfirm.setEnabled(true);
        } else {
            activity.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable p1) {
    }
}
