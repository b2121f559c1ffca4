/*
 * Keeps BindActivity's code button and register button in step with its inputs: on each text
 * change it reads the mobile, code and both password fields directly, ignoring the change
 * arguments it is given.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.login.BindActivity;

public class BindTextWatcher implements TextWatcher {

    public final BindActivity activity;

    public BindTextWatcher(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The code button needs an 11-character mobile and the label "验证码"; while any other label
        // is shown, it stays off.
        if (activity.edMobile.getText().length() == 11
                && activity.tvVerify.getText().toString().equals("验证码")) {
            activity.tvVerify.setEnabled(true);
        } else {
            activity.tvVerify.setEnabled(false);
        }

        // Register needs mobile length 11, code length 6 and at least 6 characters in each
        // password; for example, a 5-character code keeps it disabled.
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
