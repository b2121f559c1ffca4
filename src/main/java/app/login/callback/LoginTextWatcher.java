/*
 * Enables LoginActivity's login button only while edMobile holds exactly 11 characters and
 * edPassword at least 6, re-checked on every text change. For example, 11 and 5 keeps it disabled.
 * The other callbacks do nothing.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.login.LoginActivity;

public class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.edMobile.getText().length() == 11 &&
                activity.edPassword.getText().length() >= 6) {
            activity.btnLogin.setEnabled(true);
        } else {
            activity.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
