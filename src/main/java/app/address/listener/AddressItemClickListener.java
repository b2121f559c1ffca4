/*
 * Opens the detail screen for a tapped address. The row's entry is looked up in the activity's
 * shared address list and sent to AddressInfoActivity as the "addressInfo" extra.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AddressInfo;

import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;

public class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressActivity activity;

    public AddressItemClickListener(AddressActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter position runs one ahead of the list index. Row 1 opens the first address and
        // row 3 the third.
        AddressInfo addressInfo = AddressActivity.getAddresses(activity).get(position - 1);
        Intent intent = new Intent(AddressActivity.getActivity(activity), AddressInfoActivity.class);
        intent.putExtra("addressInfo", addressInfo);
        activity.startActivity(intent);
    }
}
