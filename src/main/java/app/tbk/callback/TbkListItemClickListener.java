/*
 * Opens TbkInfoActivity for a tapped item, sending the ProductInfo at that position in the
 * activity's product list as the "productInfo" extra.
 */
package app.tbk.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductInfo;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity;

public class TbkListItemClickListener implements AdapterView.OnItemClickListener {
    public final TbkListActivity activity;

    public TbkListItemClickListener(TbkListActivity tbkListActivity) {
        activity = tbkListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes getProducts directly, so the adapter's items must match that list's
        // order and size, or get throws IndexOutOfBoundsException.
        ProductInfo pdtInfo = TbkListActivity.getProducts(activity).get(i);
        Intent intent = new Intent(TbkListActivity.getListActivity(activity), TbkInfoActivity.class);
        intent.putExtra("productInfo", pdtInfo);
        activity.startActivity(intent);
    }
}
