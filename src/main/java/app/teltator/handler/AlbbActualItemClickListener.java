/*
 * Opens AlbbInfoActivity for the grid entry tapped in AlbbActualActivity, looking up the SpellItem
 * at the clicked position in the activity's item list and passing its product info as the
 * "productInfo" extra.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.SpellItem;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;

public class AlbbActualItemClickListener implements AdapterView.OnItemClickListener {

    public final AlbbActualActivity activity;

    public AlbbActualItemClickListener(AlbbActualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects every list entry to be a SpellItem, which is what AlbbActualDataHandler
        // adds.
        SpellItem spellItem = (SpellItem) AlbbActualActivity.getItems(activity).get(position);
        Intent intent = new Intent(AlbbActualActivity.getActivity(activity), AlbbInfoActivity.class);
        intent.putExtra("productInfo", spellItem.getProductInfo());
        activity.startActivity(intent);
    }

}
