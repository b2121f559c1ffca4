/*
 * Item click handler for the address picker. It posts the chosen address, wrapped in an
 * ItemHolder, on the default EventBus and then closes the picker.
 */
package app.address.listener;

import android.view.View;
import android.widget.AdapterView;

import app.model.AddressInfo;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity;
import org.greenrobot.eventbus.EventBus;
import model.ItemHolder;

/**
 * 地址列表点击的回调
 */
public class AddressSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressSelectActivity activity;

    public AddressSelectItemClickListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the data index, so position 1 selects element 0 of the
        // activity's address list.
        AddressInfo addressInfo = AddressSelectActivity.getAddressList(activity).get(position - 1);
        //发布选中地址事件
        ItemHolder item = new ItemHolder();
        item.setItem(addressInfo);
        EventBus.getDefault().post(item);
        activity.finish();
    }
}
