/*
 * Debounced click handler wired through the return info view binding; accepted clicks go to the
 * activity.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity_ViewBinding;

public class ReturnInfoClickListenerC extends DebouncingOnClickListener {
    public final ReturnInfoActivity_ViewBinding viewBinding;
    public final ReturnInfoActivity activity;

    public ReturnInfoClickListenerC(ReturnInfoActivity_ViewBinding binding, ReturnInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Rapid repeat taps are filtered by DebouncingOnClickListener before doClick, so
        // onViewClicked runs once per burst.
        activity.onViewClicked(v);
    }
}
