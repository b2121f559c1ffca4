/*
 * Opens a detail screen for a tapped cell in FootPrintsActivity's grid and picks the screen by the
 * activity's current type. A non-empty type takes a ProductInfo from the items list and opens
 * TbkInfoActivity. An empty type takes a Product from the entries list and opens AlbbInfoActivity.
 */
package app.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Product;
import app.model.ProductInfo;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class FootPrintsItemClickListener implements AdapterView.OnItemClickListener {
    public final FootPrintsActivity activity;

    public FootPrintsItemClickListener(FootPrintsActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into the list for the current type, so that list must back the
        // adapter; FootPrintsTabAnimationListener rebuilds the adapter each time it sets the type.
        if(FootPrintsActivity.getCurrentType(activity).length()>0) {
            ProductInfo productInfo = FootPrintsActivity.getItems(activity).get(position);

            Intent intent = new Intent(FootPrintsActivity.getOwnerActivity(activity), TbkInfoActivity.class);
            intent.putExtra("productInfo", productInfo);
            activity.startActivity(intent);
        }else {
            Product product = FootPrintsActivity.getEntries(activity).get(position);

            Intent intent = new Intent(FootPrintsActivity.getHostActivity(activity), AlbbInfoActivity.class);
            intent.putExtra("productInfo", product);
            activity.startActivity(intent);
        }
    }
}
