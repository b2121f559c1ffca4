/*
 * Checks the keyword search screen. A search sent from the keyboard's search action fills the
 * grid, and a keyword passed in the Intent searches at once on opening. A pull up adds the next
 * page until total_pages is reached, and a refused or empty result shows the warning layout. open
 * adds the keyword extra only when one is given, so the null case matches a screen opened with no
 * keyword. search drives the EditText as the soft keyboard does: it sets the text, then fires
 * IME_ACTION_SEARCH.
 */
package com.lanrotro.dzyp.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.ProductInfo;

/** Searching the rebate products by keyword. */
public class TbkSearchTest extends TbkScreens {

    TbkSearchActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TbkSearchActivity.class);
        // A null keyword leaves the extra out entirely rather than storing null, so the screen
        // sees no keyword.
        if (keyword != null) {
            intent.putExtra("keyword", keyword);
        }
        return Robolectric.buildActivity(TbkSearchActivity.class, intent).setup().get();
    }

    /** Types the keyword and presses the keyboard's search key. */
    static void search(TbkSearchActivity search, String keyword) {
        search.edKeyword.setText(keyword);
        // onEditorAction hands the action to the listener the screen set on the field, which
        // starts the search without a real keyboard.
        search.edKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aFoundProductOpensItsDetails() {
        TbkSearchActivity search = open(null);
        // Registered after opening: with no keyword, opening sends nothing, and the reply is ready
        // when the search goes out.
        api.answer("GET", HOST, SEARCH, page(1, product("101", "纯棉T恤", 0), product("102", "短袖衬衫", 0)));
        search(search, "T恤");
        waitUntil(() -> search.items.size() == 2);
        // The warning is GONE, not merely invisible, once rows are present.
        assertEquals(View.GONE, search.layoutWarn.getVisibility());

        tap(search.gvTbk, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(TbkInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", ((ProductInfo) next.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void anEmptySearchBoxAsksNothingOnOpeningAndSearchesForAnEmptyKeyword() {
        TbkSearchActivity search = open(null);
        // Opening with no keyword must send no request at all.
        assertTrue(api.requests().isEmpty());
        assertEquals(0, search.items.size());

        // The code has no check for an empty keyword: the search goes out, and no products show the warning.
        api.answer("GET", HOST, SEARCH, page(0));
        search(search, "");
        waitUntil(() -> search.layoutWarn.getVisibility() == View.VISIBLE);
        assertTrue(requested("GET", HOST, SEARCH));
        assertEquals(0, search.items.size());
    }

    @Test
    public void aKeywordFromABannerSearchesOnOpening() {
        // The reply is registered before opening, because the keyword in the Intent starts the
        // search during setup.
        api.answer("GET", HOST, SEARCH, page(1, product("103", "运动鞋", 0)));
        TbkSearchActivity search = open("运动鞋");
        assertEquals("运动鞋", search.edKeyword.getText().toString());
        waitUntil(() -> search.items.size() == 1);
    }

    @Test
    public void pullingUpAddsTheNextPageUntilTheLast() {
        TbkSearchActivity search = open(null);
        // total_pages 2 tells the screen that a second page exists, so the pull up below asks for
        // it.
        api.answer("GET", HOST, SEARCH, page(2, product("101", "纯棉T恤", 0)));
        search(search, "T恤");
        waitUntil(() -> search.items.size() == 1);

        api.answer("GET", HOST, SEARCH, page(2, product("104", "POLO衫", 0)));
        pull(search.gvTbk, true);
        waitUntil(() -> search.items.size() == 2);
        // The new row follows the first, so the page is added to the end rather than replacing the
        // rows.
        assertEquals("纯棉T恤,POLO衫", titles(search.gvTbk));

        // Page 2 of 2 was the last: a further pull up asks nothing.
        int asked = api.requests().size();
        pull(search.gvTbk, true);
        assertEquals(asked, api.requests().size());
    }

    @Test
    public void aRefusedSearchEmptiesTheListAndShowsTheWarning() {
        TbkSearchActivity search = open(null);
        api.answer("GET", HOST, SEARCH, page(1, product("101", "纯棉T恤", 0)));
        search(search, "T恤");
        waitUntil(() -> search.items.size() == 1);

        // errno 1 with no result: the earlier row must be cleared, not kept beside the warning.
        api.answer("GET", HOST, SEARCH, "{\"errno\":1,\"msg\":\"关键词无效\"}");
        search(search, "%%");
        waitUntil(() -> search.layoutWarn.getVisibility() == View.VISIBLE);
        assertEquals(0, search.items.size());
        // A refused search keeps the screen open.
        assertFalse(search.isFinishing());
    }
}
