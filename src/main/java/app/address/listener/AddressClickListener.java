/*
 * Forwards a debounced click on an address screen view to AddressActivity.onViewClicked, passing
 * the view itself. Clicks repeated before the base class re-enables are dropped.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.address.AddressActivity_ViewBinding;

public class AddressClickListener extends DebouncingOnClickListener {
    public final AddressActivity_ViewBinding binding;
    public final AddressActivity activity;

    public AddressClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
