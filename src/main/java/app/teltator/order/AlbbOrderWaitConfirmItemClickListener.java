/*
 * Opens AlbbOrderWaitConfirmInfoActivity for the tapped list row, sending that row's order from
 * the activity's list as the "orderInfo" extra.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;

import app.model.AlbbOrderWaitConfirmInfo;

public class AlbbOrderWaitConfirmItemClickListener implements AdapterView.OnItemClickListener {

    public final AlbbOrderWaitConfirmActivity activity;

    public AlbbOrderWaitConfirmItemClickListener(AlbbOrderWaitConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list index is the adapter position minus one, so tapping position 1 opens order 0,
        // and position 0 would request index -1 and throw.
        AlbbOrderWaitConfirmInfo orderInfo = AlbbOrderWaitConfirmActivity.getOrderList(activity).get(position - 1);
        Intent intent = new Intent(AlbbOrderWaitConfirmActivity.getActivity(activity), AlbbOrderWaitConfirmInfoActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        activity.startActivity(intent);
    }
}
