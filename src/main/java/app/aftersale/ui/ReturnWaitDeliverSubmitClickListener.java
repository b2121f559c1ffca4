package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity_ViewBinding;

/**
 * Passes the clicked view unchanged to the awaiting-shipment activity's onViewClicked, where all
 * the handling lives.
 */
public class ReturnWaitDeliverSubmitClickListener extends b_2 {
    public final ReturnWaitDeliverInfoActivity_ViewBinding binding;
    public final ReturnWaitDeliverInfoActivity activity;

    public ReturnWaitDeliverSubmitClickListener(ReturnWaitDeliverInfoActivity_ViewBinding binding, ReturnWaitDeliverInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p0) {
        activity.onViewClicked(p0);
    }
}
