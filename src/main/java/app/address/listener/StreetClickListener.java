/*
 * Delivers a debounced click on a street screen control to StreetActivity.onViewClicked with the
 * tapped view. Repeat taps before the base class re-enables are ignored.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.StreetActivity;
import com.lanrotro.dzyp.activity.address.StreetActivity_ViewBinding;

public class StreetClickListener extends DebouncingOnClickListener {
    public final StreetActivity_ViewBinding binding;
    public final StreetActivity activity;

    public StreetClickListener(StreetActivity_ViewBinding binding, StreetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
