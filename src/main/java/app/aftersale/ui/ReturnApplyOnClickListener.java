/*
 * Hands each click on a ReturnApplyActivity bound view to onViewClicked. Because it extends
 * ButterKnife's DebouncingOnClickListener, a tap made before the base re-enables on the main
 * thread is ignored.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity_ViewBinding;

public class ReturnApplyOnClickListener extends DebouncingOnClickListener {
    public final ReturnApplyActivity activity;
    public final ReturnApplyActivity_ViewBinding binding;

    public ReturnApplyOnClickListener(ReturnApplyActivity_ViewBinding binding, ReturnApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
