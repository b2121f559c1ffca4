/*
 * Hands debounced clicks from the express screen's bound views to activity.onViewClicked, which
 * chooses the action from the view. DebouncingOnClickListener calls doClick only for clicks it
 * lets through, so quick repeat taps are dropped.
 */
package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExpressViewClickListener
    extends DebouncingOnClickListener {
    public final ExpressActivity_ViewBinding binding;
    public final ExpressActivity activity;

    public ExpressViewClickListener(ExpressActivity_ViewBinding binding, ExpressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
