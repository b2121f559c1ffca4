/*
 * Opens TbkInfoActivity whenever the attached view is clicked, sending the product fixed at
 * construction under "productInfo". The clicked view itself is not read.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import app.model.ProductInfo;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkProductClickListener implements View.OnClickListener {
    public final TbkFragment fragment;
    public final ProductInfo product;

    public TbkProductClickListener(TbkFragment fragment, ProductInfo product) {
        this.fragment = fragment;
        this.product = product;
    }

    public void onClick(View view) {
        Intent intent = new Intent(TbkFragment.getPageActivity(fragment), TbkInfoActivity.class);
        intent.putExtra("productInfo", product);
        fragment.startActivity(intent);
    }
}
