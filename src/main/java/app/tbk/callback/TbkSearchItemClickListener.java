/*
 * Opens TbkInfoActivity for a tapped search result, sending the ProductInfo at that position as
 * the "productInfo" extra, which is the same extra key the product list screen uses.
 */
package app.tbk.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductInfo;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

public class TbkSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final TbkSearchActivity activity;

    public TbkSearchItemClickListener(TbkSearchActivity tbkSearchActivity) {
        activity = tbkSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast throws ClassCastException if the item at i is not a ProductInfo, and i must be
        // within the size of getItems, or get throws.
        ProductInfo pdtInfo = (ProductInfo) TbkSearchActivity.getItems(activity).get(i);
        Intent intent = new Intent(TbkSearchActivity.getActivity(activity), TbkInfoActivity.class);
        intent.putExtra("productInfo", pdtInfo);
        activity.startActivity(intent);
    }
}
