/*
 * Enables btnBind in AlipayActivity only while the verify field has exactly six characters and the
 * name and account fields are not empty. The check runs again on every text change.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.my.AlipayActivity;

public class AlipayBindTextWatcher implements TextWatcher {
    public final AlipayActivity activity;

    public AlipayBindTextWatcher(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields are read each time, so the result does not depend on which field
        // changed. For example, a five-character code keeps the button disabled.
        if (activity.edVerify.getText().length() == 6 &&
                activity.edName.getText().length() > 0 &&
                activity.edAccount.getText().length() > 0) {
            activity.btnBind.setEnabled(true);
        } else {
            activity.btnBind.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
