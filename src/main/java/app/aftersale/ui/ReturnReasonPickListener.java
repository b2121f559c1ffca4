/*
 * Handles a choice in the return reason picker: the first-column index selects both the
 * ReturnReason and its label from the index-aligned lists that ReturnApplyResponseHandler built,
 * updating the activity's selected reason and label view.
 */
package app.aftersale.ui;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;

import java.util.List;

import app.model.ReturnReason;

public class ReturnReasonPickListener implements OnOptionsSelectListener {
    public final ReturnApplyResponseHandler handler;
    public final List items;
    public final List labels;

    public ReturnReasonPickListener(ReturnApplyResponseHandler handler, List items, List labels) {
        this.handler = handler;
        this.items = items;
        this.labels = labels;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The picker is built with a single list, so only options1 is used.
        ReturnApplyActivity.setSelectedReason(handler.activity, (ReturnReason) items.get(options1));
        handler.activity.tvReason.setText((CharSequence) labels.get(options1));
    }
}
