/*
 * Opens AlbbListActivity for one category when a view is clicked; the category is fixed at
 * construction and sent under "categoryInfo", so each category view needs its own listener
 * instance.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import app.model.Category2;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbCategoryClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;
    public final Category2 category;

    public AlbbCategoryClickListener(AlbbFragment fragment, Category2 category) {
        this.fragment = fragment;
        this.category = category;
    }

    public void onClick(View view) {
        Intent intent = new Intent(AlbbFragment.getHostActivity7(fragment), AlbbListActivity.class);
        intent.putExtra("categoryInfo", category);
        fragment.startActivity(intent);
    }
}
