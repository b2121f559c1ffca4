/*
 * Keeps the refund button enabled only while the explanation field holds at least one character,
 * rechecking the field itself after every text change.
 */
package app.aftersale.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;

public class ReturnApplyTextWatcher implements TextWatcher {
    public final ReturnApplyActivity activity;

    public ReturnApplyTextWatcher(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Deleting the last character drops the length to 0 and disables the button again.
        if (activity.edExplain.getText().length() > 0) {
            activity.tvRefund.setEnabled(true);
        } else {
            activity.tvRefund.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
