/*
 * Tests the shop's own product lists, a keyword search and a category list, against scripted
 * replies to the list path. A keyword passed in the intent starts a request as soon as the screen
 * is set up; without one, nothing is asked until the search key is pressed on the keyword field.
 * Rows are read through titles(), which renders each adapter row, and a tap passes the chosen
 * Product to AlbbInfoActivity. A refused reply leaves the list empty and shows the warning layout.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.Category2;

/** Search and category lists of the shop's own products. */
public class AlbbSearchTest extends AlbbScreens {

    @Test
    public void aKeywordListsTheProductsAndATapOpensTheDetails() {
        // Two rows on one page; their order in the reply is the order titles() must report.
        api.answer("GET", SHOP, LIST, page(1, product("11", "红茶", 0), product("12", "绿茶", 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbSearchActivity.class).putExtra("keyword", "茶");
        AlbbSearchActivity search = Robolectric.buildActivity(AlbbSearchActivity.class, intent).setup().get();
        waitUntil(() -> search.products.size() == 2);
        assertEquals("红茶,绿茶", titles(search.gvAlbb.getRefreshableView()));
        // The warning layout stays hidden when the search returns rows.
        assertEquals(View.GONE, search.layoutWarn.getVisibility());

        tap(search.gvAlbb.getRefreshableView(), 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the second product, so the detail screen receives product id 12.
        assertEquals("12", ((app.model.Product) next.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void withoutAKeywordNothingIsAskedUntilTheSearchKeyIsPressed() {
        api.answer("GET", SHOP, LIST, page(1, product("11", "红茶", 0)));
        AlbbSearchActivity search = Robolectric.buildActivity(AlbbSearchActivity.class).setup().get();
        // Idling the main looper runs anything the setup queued, so a missing request really means
        // none was made.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(requested("GET", SHOP, LIST));

        // The empty keyword is not checked: the search key asks for the whole list.
        search.edKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The answer registered at the start serves this request, which has an empty keyword.
        waitUntil(() -> search.products.size() == 1);
        assertEquals("红茶", titles(search.gvAlbb.getRefreshableView()));
    }

    @Test
    public void aRefusedSearchShowsTheEmptyWarning() {
        // Errno 3 with no result marks a refused search.
        api.answer("GET", SHOP, LIST, "{\"errno\":3,\"msg\":\"暂无商品\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbSearchActivity.class).putExtra("keyword", "茶");
        AlbbSearchActivity search = Robolectric.buildActivity(AlbbSearchActivity.class, intent).setup().get();
        waitUntil(() -> search.layoutWarn.getVisibility() == View.VISIBLE);
        // The refusal leaves the product list empty.
        assertEquals(0, search.products.size());
    }

    @Test
    public void aCategoryOpensItsListWithItsName() throws Exception {
        // The reply claims two pages but carries one row; only that row is checked.
        api.answer("GET", SHOP, LIST, page(2, product("21", "茶具", 0)));
        Category2 category = new Category2(new JSONObject("{\"id\":\"7\",\"name\":\"茶叶\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbbListActivity.class).putExtra("categoryInfo", category);
        AlbbListActivity list = Robolectric.buildActivity(AlbbListActivity.class, intent).setup().get();
        // The title comes from the category in the intent and is checked before the list reply is
        // awaited, so it does not wait for the API.
        assertEquals("茶叶", list.tvTitle.getText().toString());
        waitUntil(() -> list.products.size() == 1);
        assertEquals("茶具", titles(list.gvAlbb.getRefreshableView()));
    }
}
