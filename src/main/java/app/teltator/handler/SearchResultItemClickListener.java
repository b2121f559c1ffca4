/*
 * Opens AlbbInfoActivity for a tapped search result. It takes the Product at the clicked position
 * from the activity's product list and passes it as the productInfo extra, which requires Product
 * to be Serializable or Parcelable.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;

import app.model.Product;

public class SearchResultItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final AlbbSearchActivity activity;

    public SearchResultItemClickListener(AlbbSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The list is the one AlbbSearchResponseHandler fills before refreshList, so the position
        // refers to the item the grid shows.
        Product product = AlbbSearchActivity.getProducts(activity).get(i);
        Intent intent = new Intent(AlbbSearchActivity.getActivity(activity), AlbbInfoActivity.class);
        intent.putExtra("productInfo", product);
        activity.startActivity(intent);
    }
}
