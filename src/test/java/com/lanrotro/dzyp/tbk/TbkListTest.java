/*
 * Covers the product list for one category and the hot list. A tapped cell starts the detail
 * screen with that cell's product, and the category list's search and back controls are checked. A
 * pull down must replace the rows with the new first page, and a failed load must show the warning
 * layout with no rows. openCategory builds the list from a Category extra. Each test registers its
 * list reply before building, because the first load starts during setup.
 */
package com.lanrotro.dzyp.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.tbk.TbkHotActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.Category;
import app.model.ProductInfo;

/** A category's products and the hot list. */
public class TbkListTest extends TbkScreens {

    TbkListActivity openCategory() throws Exception {
        // The list is handed a Category model built from JSON, with id 8 and a name, under the
        // categoryInfo extra.
        Category category = new Category(new JSONObject("{\"id\":\"8\",\"name\":\"女装\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TbkListActivity.class).putExtra("categoryInfo", category);
        return Robolectric.buildActivity(TbkListActivity.class, intent).setup().get();
    }

    @Test
    public void aCategorysProductOpensItsDetails() throws Exception {
        api.answer("GET", HOST, LIST, page(1, product("201", "连衣裙", 0), product("202", "半身裙", 0)));
        TbkListActivity list = openCategory();
        waitUntil(() -> list.products.size() == 2);

        // Index 1 is the second product, so the Intent must carry product 202.
        tap(list.gvTbk, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TbkInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", ((ProductInfo) next.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void theSearchShortcutOpensTheSearchAndBackCloses() throws Exception {
        api.answer("GET", HOST, LIST, page(1));
        TbkListActivity list = openCategory();
        // its request lands here, not in the next test class's stand-in
        waitUntil(() -> requested("GET", HOST, LIST));
        list.findViewById(R.id.layout_search).performClick();
        assertEquals(TbkSearchActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The clicks are debounced: the next one counts once the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.ic_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void pullingDownReloadsTheListInsteadOfAddingToIt() {
        api.answer("GET", HOST, LIST, page(1, product("301", "保温杯", 0)));
        TbkHotActivity hot = Robolectric.buildActivity(TbkHotActivity.class).setup().get();
        waitUntil(() -> hot.products.size() == 1);

        // The second reply holds 302 first and 301 again; appending would leave three rows with
        // 301 twice, so a count of 2 in the order 302, 301 shows a reload.
        api.answer("GET", HOST, LIST, page(1, product("302", "保温壶", 0), product("301", "保温杯", 0)));
        // false gives the pull down here; the search tests use true for a pull up.
        pull(hot.gvTbk, false);
        waitUntil(() -> hot.products.size() == 2);
        assertEquals("保温壶,保温杯", titles(hot.gvTbk));
    }

    @Test
    public void aFailedLoadShowsTheWarning() {
        // No answer given: the stand-in replies 404.
        TbkHotActivity hot = Robolectric.buildActivity(TbkHotActivity.class).setup().get();
        waitUntil(() -> hot.layoutWarn.getVisibility() == View.VISIBLE);
        // The rows stay empty alongside the warning, so nothing from the failed reply is shown.
        assertEquals(0, hot.products.size());
    }
}
