/*
 * Opens the product detail screen when the bound view is clicked, passing the product given at
 * construction under the "productInfo" extra. Each instance holds exactly one product, so every
 * clickable product needs its own listener.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import app.model.Product;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbProductClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;
    public final Product product;

    public AlbbProductClickListener(AlbbFragment fragment, Product product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(AlbbFragment.productItemContext(fragment), AlbbInfoActivity.class);
        intent.putExtra("productInfo", product);
        fragment.startActivity(intent);
    }
}
