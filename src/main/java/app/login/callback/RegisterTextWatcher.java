/*
 * Re-evaluates RegisterActivity's code and register buttons on each text change, reading the
 * mobile, code and both password fields directly rather than the changed text.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.login.RegisterActivity;

public class RegisterTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The code button needs an 11-character mobile and a label still reading "验证码", so typing
        // while the countdown shows seconds cannot re-enable it.
        if (activity.edMobile.getText().length() == 11
                && activity.tvVerify.getText().toString().equals("验证码")) {
            activity.tvVerify.setEnabled(true);
        } else {
            activity.tvVerify.setEnabled(false);
        }

        // Register needs exact lengths 11 and 6 plus at least 6 characters for each password; for
        // example, a 10-character mobile keeps it disabled.
        if (activity.edMobile.getText().length() == 11
                && activity.edVerify.getText().length() == 6
                && activity.edPassword.getText().length() >= 6
                && activity.edPasswordAgain.getText().length() >= 6) {
            activity.btnRegister.setEnabled(true);
        } else {
            activity.btnRegister.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
