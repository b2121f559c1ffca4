/*
 * Enables ResetActivity's reset button on each text change once the code field has exactly 6
 * characters and both password fields have at least 6; the mobile field and the code button are
 * not consulted.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.login.ResetActivity;

public class ResetTextWatcher implements TextWatcher {

    public final ResetActivity activity;

    public ResetTextWatcher(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, a 5-character code keeps the button disabled whatever the passwords hold.
        if (activity.edVerify.getText().length() == 6
                && activity.edPassword.getText().length() >= 6
                && activity.edPasswordAgain.getText().length() >= 6) {
            activity.btnReset.setEnabled(true);
        } else {
            activity.btnReset.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
