/*
 * Opens the product list for one category when its view is clicked, passing the Category given at
 * construction under the "categoryInfo" extra. The category is fixed per instance, so each
 * category view needs its own listener.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.tbk.TbkListActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;

import app.model.Category;

public class TbkCategoryClickListener implements View.OnClickListener {
    public final TbkFragment fragment;
    public final Category category;

    public TbkCategoryClickListener(TbkFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(TbkFragment.categoryListContext(fragment), TbkListActivity.class);
        intent.putExtra("categoryInfo", category);
        fragment.startActivity(intent);
    }
}
