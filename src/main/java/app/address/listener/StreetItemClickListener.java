/*
 * Completes the location picker when a street is tapped. The chosen province, city, area and
 * street are posted as an ItemDetail on the default EventBus, and for the "add" type control
 * returns to AddressAddActivity.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import model.ItemDetail;
import app.model.AreaItem;

import com.lanrotro.dzyp.activity.address.AddressAddActivity;
import com.lanrotro.dzyp.activity.address.StreetActivity;

import org.greenrobot.eventbus.EventBus;

public class StreetItemClickListener implements AdapterView.OnItemClickListener {
    public final StreetActivity activity;

    public StreetItemClickListener(StreetActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is one ahead of the list index, so row 1 picks the first street.
        AreaItem street = StreetActivity.getLocationList(activity).get(position - 1);
        // Collects province, city, area and street names into one ItemDetail and posts it on
        // EventBus.
        ItemDetail temp = new ItemDetail();
        // Fields are mapped as follows: code gets the province value, name the parent province,
        // label the current location's name, and summary the street's name.
        temp.setCode(StreetActivity.getProvince(activity));
        temp.setName(StreetActivity.getParentProvince(activity));
        temp.setLabel(StreetActivity.getLocationInfo(activity).getName());
        temp.setSummary(street.getName());
        EventBus.getDefault().post(temp);
        // The event is posted before this check, so it is sent for every type. Only "add" also
        // navigates.
        if (StreetActivity.getType(activity).equals("add")) {
            Intent intent = new Intent(StreetActivity.getActivity(activity), AddressAddActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an AddressAddActivity already in the task. The
            // screens above it are closed and the intent goes to its onNewIntent instead of
            // starting a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
