/*
 * Moves from a tapped province to the city screen. It passes on the screen's type value and the
 * tapped AreaItem as "locationInfo", which the city screen then carries forward.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AreaItem;

import com.lanrotro.dzyp.activity.address.CityActivity;
import com.lanrotro.dzyp.activity.address.ProvinceActivity;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final ProvinceActivity activity;

    public ProvinceItemClickListener(ProvinceActivity thisActivity) {
        activity = thisActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list index is the row position minus one, so row 1 is the first province and row 4
        // the fourth.
        AreaItem locationInfo = ProvinceActivity.getLocationList(activity).get(position - 1);
        Intent intent = new Intent(ProvinceActivity.getActivity(activity), CityActivity.class);
        intent.putExtra("type", ProvinceActivity.getType(activity));
        intent.putExtra("locationInfo", locationInfo);
        activity.startActivity(intent);
    }
}
