/*
 * Dialog callback for the address screen: confirming calls the activity's deleteAddress with
 * argument 1, and cancelling does nothing.
 */
package app.address.listener;

import app.dialog.TwoButtonListener;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;

/**
 * 删除地址的回调函数
 */
public class AddressInfoCallback implements TwoButtonListener {
    public final AddressInfoActivity activity;

    public AddressInfoCallback(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.deleteAddress(1);
    }

    @Override
    public void onCancel() {

    }
}
