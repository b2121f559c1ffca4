/*
 * Forwards clicks on ReturnFailInfoActivity's views to its onViewClicked with the tapped view,
 * once ButterKnife's DebouncingOnClickListener has dropped clicks that arrive while an earlier
 * click is still being handled.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReturnFailInfoClickListener
        extends DebouncingOnClickListener {
    public final ReturnFailInfoActivity activity;
    public final ReturnFailInfoActivity_ViewBinding binding;

    public ReturnFailInfoClickListener(ReturnFailInfoActivity_ViewBinding binding, ReturnFailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
