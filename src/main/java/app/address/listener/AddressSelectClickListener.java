/*
 * Click listener for the address picker screen that forwards each clicked view to the activity's
 * onViewClicked. ButterKnife's debouncing base class drops rapid repeat taps before doClick is
 * reached.
 */
package app.address.listener;

import android.view.View;

import com.lanrotro.dzyp.activity.address.AddressSelectActivity;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddressSelectClickListener extends DebouncingOnClickListener {
    public final AddressSelectActivity_ViewBinding binding;
    public final AddressSelectActivity activity;

    public AddressSelectClickListener(AddressSelectActivity_ViewBinding binding, AddressSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
