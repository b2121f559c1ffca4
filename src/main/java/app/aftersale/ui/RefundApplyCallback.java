/*
 * Runs the refund submission when the two-button dialog is confirmed; cancelling does nothing.
 */
package app.aftersale.ui;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;

import app.dialog.TwoButtonListener;

public class RefundApplyCallback implements TwoButtonListener {

	public final RefundApplyActivity activity;

	public RefundApplyCallback(RefundApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		RefundApplyActivity.submitRefund(this.activity);
	}

	@Override
	public void onCancel() {
	}
}
