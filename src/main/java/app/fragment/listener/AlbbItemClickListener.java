/*
 * Opens AlbbInfoActivity for the grid product that was tapped, and sends that product under
 * "productInfo".
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Product;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbbFragment fragment;

    public AlbbItemClickListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is shifted down by 6 before indexing the product list, so position
        // 6 maps to the first product and position 7 to the second.
        Product gridItem = AlbbFragment.getGridItems(fragment).get(position - 6);
        Intent intent = new Intent(AlbbFragment.getHostActivity(fragment), AlbbInfoActivity.class);
        intent.putExtra("productInfo", gridItem);
        fragment.startActivity(intent);
    }
}
