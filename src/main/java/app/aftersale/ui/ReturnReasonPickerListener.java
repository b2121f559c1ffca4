/*
 * Applies a choice from the reason picker to ReturnApplyEditActivity. The index of the first
 * column selects both the ReturnReason to store and the label to show in tvReason, and the other
 * two column indexes are ignored.
 */
package app.aftersale.ui;

import android.view.View;

import app.model.ReturnReason;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;

import java.util.List;

/**
 * Listener for reason picker confirm button
 */
public class ReturnReasonPickerListener implements OnOptionsSelectListener {
    public final ReturnReasonLoadHandler owner;
    /**
     * options and reasons must be parallel and in the same order: index 2 selects the third reason
     * and also its label.
     */
    public final List options;  // ReturnReason entries
    public final List reasons;  // labels shown for each reason

    public ReturnReasonPickerListener(ReturnReasonLoadHandler owner,
                                      List options,
                                      List reasons) {
        this.owner = owner;
        this.options = options;
        this.reasons = reasons;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // These are raw lists, so an element of the wrong type fails here with a
        // ClassCastException.
        ReturnApplyEditActivity.setSelectedReason(owner.activity, (ReturnReason) options.get(options1));
        owner.activity.tvReason.setText((CharSequence) reasons.get(options1));
    }
}
