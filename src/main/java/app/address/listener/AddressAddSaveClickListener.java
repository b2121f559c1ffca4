/*
 * Sends a click on the add-address save control to AddressAddActivity.onViewClicked, passing the
 * tapped view. The ButterKnife base class drops further taps until its posted re-enable step runs,
 * so a fast double tap gives one call.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.AddressAddActivity;
import com.lanrotro.dzyp.activity.address.AddressAddActivity_ViewBinding;

public class AddressAddSaveClickListener extends DebouncingOnClickListener {
    public final AddressAddActivity_ViewBinding binding;
    public final AddressAddActivity activity;

    public AddressAddSaveClickListener(AddressAddActivity_ViewBinding binding, AddressAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
