/*
 * Fourth debounced click listener for the address info screen. Clicks reach the activity's
 * onViewClicked with the clicked view, after ButterKnife's base class has dropped rapid repeat
 * taps.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity_ViewBinding;

public class AddressInfoClickListener4 extends DebouncingOnClickListener {

    public final AddressInfoActivity_ViewBinding binding;
    public final AddressInfoActivity activity;

    public AddressInfoClickListener4(AddressInfoActivity_ViewBinding binding, AddressInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
