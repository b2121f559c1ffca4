/*
 * Enables the withdraw screen's confirm button only once its password field holds at least six
 * characters. The check runs again on every text change.
 */
package app.wallet.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.wallet.WithdrawActivity;

// 密码输入监听器
public class AmountTextWatcher implements TextWatcher {

    public final WithdrawActivity activity;

    public AmountTextWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads activity.edPassword directly, not the s argument. With 5 characters the button
        // stays disabled; with 6 or more it is enabled.
        if (activity.edPassword.getText().length() >= 6) {
            activity.btnConfirm.setEnabled(true);
        } else {
            activity.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
