/*
 * One of the return info screen's debounced click handlers; it adds no logic of its own beyond
 * forwarding.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity_ViewBinding;

public class ReturnInfoClickListenerB extends DebouncingOnClickListener {
    public final ReturnInfoActivity_ViewBinding viewBinding;
    public final ReturnInfoActivity activity;

    public ReturnInfoClickListenerB(ReturnInfoActivity_ViewBinding binding, ReturnInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view goes to onViewClicked unchanged, so the activity sees which control
        // fired.
        activity.onViewClicked(v);
    }
}
