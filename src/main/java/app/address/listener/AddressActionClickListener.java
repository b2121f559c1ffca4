/*
 * Routes a click on an address-list screen view to AddressActivity.onViewClicked with the clicked
 * view, so the activity can branch on it. The ButterKnife base class drops repeat clicks that
 * arrive before it re-enables itself.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.address.AddressActivity_ViewBinding;

public class AddressActionClickListener extends DebouncingOnClickListener {
    public final AddressActivity_ViewBinding binding;
    public final AddressActivity activity;

    public AddressActionClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
