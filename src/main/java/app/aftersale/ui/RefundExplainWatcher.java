package app.aftersale.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;

/**
 * Enables the refund button only while the explanation field holds at least one character.
 */
public class RefundExplainWatcher implements TextWatcher {
	public final RefundApplyActivity activity;

	public RefundExplainWatcher(RefundApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The check reads edExplain directly rather than the callback's s, so the button state
		// follows the field's current text on each change.
		if (activity.edExplain.getText().length() > 0) {
			activity.tvRefund.setEnabled(true);
		} else {
			activity.tvRefund.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
