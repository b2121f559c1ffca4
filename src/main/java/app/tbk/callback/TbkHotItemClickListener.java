/*
 * Opens TbkInfoActivity for a tapped product in TbkHotActivity's grid. The ProductInfo at the
 * tapped position is attached as the productInfo extra.
 */
package app.tbk.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductInfo;

import com.lanrotro.dzyp.activity.tbk.TbkHotActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class TbkHotItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final TbkHotActivity activity;

    public TbkHotItemClickListener(TbkHotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped position is used directly as an index into the activity's product list, so
        // the list and the grid adapter must stay in the same order.
        ProductInfo product = TbkHotActivity.getProducts(activity).get(i);
        Intent intent = new Intent(TbkHotActivity.getHotActivity(activity), TbkInfoActivity.class);
        intent.putExtra("productInfo", product);
        activity.startActivity(intent);
    }
}
