/*
 * Item click handler for the area list. It opens the street picker for the tapped area, passing
 * along the area item, the screen's type and province, and the city name.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.AreaItem;
import com.lanrotro.dzyp.activity.address.AreaActivity;
import com.lanrotro.dzyp.activity.address.StreetActivity;

/**
 * 地区列表点击的回调函数
 */
public class AreaItemClickListener implements AdapterView.OnItemClickListener {
    public final AreaActivity activity;

    public AreaItemClickListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 maps to index 0 of the activity's location list.
        AreaItem locationInfo = AreaActivity.getLocationList(activity).get(position - 1);
        //进入街道选择页面
        Intent intent = new Intent(AreaActivity.getActivity(activity), StreetActivity.class);
        intent.putExtra("locationInfo", locationInfo);
        intent.putExtra("type", AreaActivity.getType(activity));
        intent.putExtra("province", AreaActivity.getProvince(activity));
        // city comes from the current screen's own location info, not from the tapped item.
        intent.putExtra("city", AreaActivity.getLocationInfo(activity).getName());
        activity.startActivity(intent);
    }
}
