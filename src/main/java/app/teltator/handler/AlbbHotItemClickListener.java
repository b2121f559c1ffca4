/*
 * Opens AlbbInfoActivity for the grid entry tapped in AlbbHotActivity, looking up the Product at
 * the clicked position in the activity's item list.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Product;
import com.lanrotro.dzyp.activity.albb.AlbbHotActivity;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

public class AlbbHotItemClickListener implements AdapterView.OnItemClickListener {

    public final AlbbHotActivity activity;

    public AlbbHotItemClickListener(AlbbHotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects Product entries, which AlbbHotDataHandler adds.
        Product product = (Product) AlbbHotActivity.getItems(activity).get(position);
        Intent intent = new Intent(AlbbHotActivity.getActivity(activity), AlbbInfoActivity.class);
        // The whole Product goes into the "productInfo" extra, unlike the SpellItem path, which
        // passes its product info.
        intent.putExtra("productInfo", product);
        activity.startActivity(intent);
    }

}
