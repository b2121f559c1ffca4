/*
 * Opens product details for a tapped grid cell. It maps the adapter position to an entry in the
 * fragment's product list and passes that entry under the "productInfo" extra.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductInfo;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkItemClickListener implements AdapterView.OnItemClickListener {
    public final TbkFragment fragment;

    public TbkItemClickListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // the grid has header cells before the first product
        ProductInfo product = TbkFragment.productList(fragment).get(i - 6);

        Intent intent = new Intent(TbkFragment.itemActivityContext(fragment), TbkInfoActivity.class);
        intent.putExtra("productInfo", product);
        fragment.startActivity(intent);
    }
}
