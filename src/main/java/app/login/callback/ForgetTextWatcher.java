/*
 * Re-evaluates the two buttons of ForgetActivity on every text change of a field it watches. The
 * other TextWatcher callbacks do nothing.
 */
package app.login.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.login.ForgetActivity;

public class ForgetTextWatcher implements TextWatcher {
    public final ForgetActivity activity;

    public ForgetTextWatcher(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The code button needs an 11-character mobile and the idle code label. While the
        // countdown shows seconds, typing cannot re-enable it.
        if (activity.edMobile.getText().length() == 11 && activity.tvVerify.getText().toString().equals("验证码")) {
            activity.tvVerify.setEnabled(true);
        } else {
            activity.tvVerify.setEnabled(false);
        }
        // Reset needs a mobile of exactly 11, a code of exactly 6, and both passwords of at least
        // 6. For example, lengths 11, 6, 8 and 5 keep reset disabled.
        if (activity.edMobile.getText().length() == 11 &&
                activity.edVerify.getText().length() == 6 &&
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
