/*
 * Enables btnReset in PayPwdActivity only while the verify code has exactly six characters and
 * both password fields have at least six. The check runs again on each text change.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.my.PayPwdActivity;

public class PayPwdTextWatcher implements TextWatcher {
    public final PayPwdActivity activity;

    public PayPwdTextWatcher(PayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only lengths are compared. For example, passwords of six and eight characters still
        // enable the button even though they differ.
        if (activity.edVerify.getText().length() == 6 &&
                activity.edPassword.getText().length() >= 6 &&
                activity.edPasswordAgain.getText().length() >= 6) {
            activity.btnReset.setEnabled(true);
        } else {
            activity.btnReset.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
