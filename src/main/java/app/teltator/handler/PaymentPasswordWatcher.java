/*
 * Enables PaymentActivity's payment button only while the password field holds six or more
 * characters, checking again on each text change.
 */
package app.teltator.handler;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.albb.PaymentActivity;

public class PaymentPasswordWatcher implements TextWatcher {

    public final PaymentActivity activity;

    public PaymentPasswordWatcher(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, so the check sees its full current text; five
        // characters leave the button disabled, six enable it.
        if (activity.edPassword.getText().length() >= 6) {
            activity.btnPayment.setEnabled(true);
        } else {
            activity.btnPayment.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
