/*
 * Passes a click on an area screen control to AreaActivity.onViewClicked along with the view. The
 * ButterKnife base class swallows repeat taps until its re-enable step runs.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.AreaActivity;
import com.lanrotro.dzyp.activity.address.AreaActivity_ViewBinding;

public class AreaClickListener extends DebouncingOnClickListener {
    public final AreaActivity_ViewBinding binding;
    public final AreaActivity activity;

    public AreaClickListener(AreaActivity_ViewBinding binding, AreaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
