/*
 * Two-button dialog listener for AlipayEditActivity. Confirming calls invokeDeleteAccount on the
 * activity, and cancelling changes nothing.
 */
package app.account;

import app.dialog.TwoButtonListener;

import com.lanrotro.dzyp.activity.my.AlipayEditActivity;

public class AlipayEditActionListener implements TwoButtonListener {

    public final AlipayEditActivity activity;

    public AlipayEditActionListener(AlipayEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AlipayEditActivity.invokeDeleteAccount(this.activity);
    }

    @Override
    public void onCancel() {

    }
}
