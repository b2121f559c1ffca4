/*
 * Turns the default-address switch into the integer flag that AddressAddActivity stores. Checked
 * writes 1 and unchecked writes 0, each time the SwitchButton reports a change.
 */
package app.address.listener;

import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.activity.address.AddressAddActivity;

public class AddressAddSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final AddressAddActivity activity;

    public AddressAddSwitchListener(AddressAddActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isDefault) {
        if (isDefault)
            AddressAddActivity.setIsDefault(activity, 1);
        else
            AddressAddActivity.setIsDefault(activity, 0);
    }
}
