/*
 * A third listener of the same form for ReturnFailInfoActivity: ButterKnife filters repeated
 * clicks, and doClick passes the clicked view to onViewClicked, where the activity decides what
 * happens.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnFailInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReturnFailInfoClickListenerC
        extends DebouncingOnClickListener {
    public final ReturnFailInfoActivity activity;
    public final ReturnFailInfoActivity_ViewBinding binding;

    public ReturnFailInfoClickListenerC(ReturnFailInfoActivity_ViewBinding binding, ReturnFailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
