/*
 * Moves from a tapped city to the area screen. It passes on the screen's type value, the tapped
 * AreaItem as "locationInfo", and the name of CityActivity's current location as "province".
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AreaItem;

import com.lanrotro.dzyp.activity.address.AreaActivity;
import com.lanrotro.dzyp.activity.address.CityActivity;

public class CityItemClickListener implements AdapterView.OnItemClickListener{
    public final CityActivity activity;

    public CityItemClickListener(CityActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row positions are offset by one from list indices, so row 1 selects the first city in
        // the shared list.
        AreaItem locationInfo = CityActivity.getLocationList(activity).get(position - 1);
        Intent intent = new Intent(CityActivity.getActivity(activity), AreaActivity.class);
        intent.putExtra("type", CityActivity.getType(activity));
        intent.putExtra("locationInfo", locationInfo);
        intent.putExtra("province", CityActivity.getLocationInfo(activity).getName());
        activity.startActivity(intent);
    }
}
