/*
 * Opens a detail screen for a tapped cell in FavourActivity's grid and picks the screen by the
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
import com.lanrotro.dzyp.activity.my.FavourActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

public class FavourItemClickListener implements AdapterView.OnItemClickListener {
    public final FavourActivity activity;

    public FavourItemClickListener(FavourActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into the list for the current type, so that list must back the
        // adapter; FavourTabAnimationListener rebuilds the adapter each time it sets the type.
        if(FavourActivity.getCurrentType(activity).length()>0) {
            ProductInfo productInfo = FavourActivity.getItems(activity).get(position);

            Intent intent = new Intent(FavourActivity.getOwnerActivity(activity), TbkInfoActivity.class);
            intent.putExtra("productInfo", productInfo);
            activity.startActivity(intent);
        }else {
            Product product = FavourActivity.getEntries(activity).get(position);

            Intent intent = new Intent(FavourActivity.getHostActivity(activity), AlbbInfoActivity.class);
            intent.putExtra("productInfo", product);
            activity.startActivity(intent);
        }
    }
}
