/*
 * Keeps the bind button on AlipayEditActivity in step with the form. The button is enabled only
 * while the code field holds exactly six characters and both the name and account fields are
 * non-empty. All three fields are read again on every change, so the state follows the current
 * contents whichever field fired.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.my.AlipayEditActivity;

public class AlipayEditTextWatcher implements TextWatcher {

    public final AlipayEditActivity activity;

    public AlipayEditTextWatcher(AlipayEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Binding needs a six-digit code plus a name and an account
        if (activity.edVerify.getText().length() == 6) {
            // A five- or seven-character code, or an empty name or account, leaves the button
            // disabled.
            if (activity.edName.getText().length() > 0
                    && activity.edAccount.getText().length() > 0) {
                activity.btnBind.setEnabled(true);
            } else {
                activity.btnBind.setEnabled(false);
            }
        } else {
            activity.btnBind.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
