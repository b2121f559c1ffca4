/*
 * Opens AlbbInfoActivity for the tapped product in AlbbListActivity's grid. The Product is passed
 * under the productInfo extra, the same key AlbbInfoBuyCallback uses when it hands a product to
 * SkuActivity.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity;

import app.model.Product;

public class AlbbListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbListActivity activity;

    public AlbbListItemClickListener(AlbbListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used unchanged as an index into getProducts, so the list order must match
        // the order of the grid's items.
        Product product = AlbbListActivity.getProducts(activity).get(position);
        Intent intent = new Intent(AlbbListActivity.getActivity(activity), AlbbInfoActivity.class);
        intent.putExtra("productInfo", product);
        activity.startActivity(intent);
    }
}
