/*
 * Relays a click from a ResetActivity_ViewBinding-bound view into ResetActivity.onViewClicked,
 * passing the same view; doClick only runs for taps the debouncing base class accepts.
 */
package app.login.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.login.ResetActivity;
import com.lanrotro.dzyp.activity.login.ResetActivity_ViewBinding;

public class ResetClickListenerU extends DebouncingOnClickListener {

    public final ResetActivity_ViewBinding binding;
    public final ResetActivity activity;

    public ResetClickListenerU(ResetActivity_ViewBinding binding, ResetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
