/*
 * Handles a choice in the refund reason picker by storing the chosen ReturnReason on the owner
 * handler's activity and showing its label in tvReason.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;

import java.util.List;

import app.model.ReturnReason;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class ReasonPickerListener
				implements OnOptionsSelectListener {

	public final RefundReasonLoadHandler owner;
	/**
	 * items and labels are filled together by RefundReasonLoadHandler, so one index gives a reason
	 * and its own label; the raw types are why the casts are needed.
	 */
	public final List items;
	public final List labels;

	public ReasonPickerListener(RefundReasonLoadHandler owner, List items, List labels) {
		this.owner = owner;
		this.items = items;
		this.labels = labels;
	}

	@Override
	public void onOptionsSelect(int options1, int option2, int options3, View v) {
		RefundApplyActivity.setReasonSelector(owner.activity, (ReturnReason) items.get(options1));
		owner.activity.tvReason.setText((CharSequence) labels.get(options1));

	}
}
