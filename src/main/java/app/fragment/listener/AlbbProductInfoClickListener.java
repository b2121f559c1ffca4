/*
 * Opens the same detail screen from a SpellItem rather than a Product, passing whatever its
 * getProductInfo returns under the "productInfo" extra. The intent's context comes from the
 * fragment's spellItemContext helper.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import app.model.SpellItem;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbProductInfoClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;
    public final SpellItem product;

    public AlbbProductInfoClickListener(AlbbFragment fragment, SpellItem product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(AlbbFragment.spellItemContext(fragment), AlbbInfoActivity.class);
        intent.putExtra("productInfo", product.getProductInfo());
        fragment.startActivity(intent);
    }
}
