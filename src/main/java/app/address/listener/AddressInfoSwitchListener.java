/*
 * Listener for the default-address switch. It stores 1 in the activity's default flag when checked
 * and 0 when unchecked, through the static setIsDefault accessor, so each toggle updates the flag.
 */
package app.address.listener;

import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;

/**
 * 设为默认地址开关的监听回调
 */
public class AddressInfoSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final AddressInfoActivity activity;

    public AddressInfoSwitchListener(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            AddressInfoActivity.setIsDefault(activity, 1);
        } else {
            AddressInfoActivity.setIsDefault(activity, 0);
        }
    }
}
