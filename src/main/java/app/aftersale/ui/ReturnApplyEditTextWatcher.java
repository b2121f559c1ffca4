/*
 * Enables the refund button only while the explanation field holds text, rechecking on every edit;
 * the other two callbacks do nothing.
 */
package app.aftersale.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;

public class ReturnApplyEditTextWatcher implements TextWatcher {
    public final ReturnApplyEditActivity activity;

    public ReturnApplyEditTextWatcher(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole field is checked, not just the changed span, so deleting the last character
        // disables the button again.
        if (activity.edExplain.getText().length() > 0) {
            activity.tvRefund.setEnabled(true);
        } else {
            activity.tvRefund.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
