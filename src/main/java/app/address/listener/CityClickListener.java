/*
 * Sends a debounced click on a city screen control to CityActivity.onViewClicked, handing over the
 * clicked view so the activity can tell which control fired.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.CityActivity;
import com.lanrotro.dzyp.activity.address.CityActivity_ViewBinding;

public class CityClickListener extends DebouncingOnClickListener {
    public final CityActivity_ViewBinding binding;
    public final CityActivity activity;

    public CityClickListener(CityActivity_ViewBinding binding, CityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
