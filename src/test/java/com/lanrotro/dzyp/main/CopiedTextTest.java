/*
 * Checks that text on the clipboard when the home comes back to the front is searched through
 * SEARCH and opens the first product found. homeAfterCopying builds MainActivity, pauses it, puts
 * plain text on the clipboard and resumes it, then waits for the search request. The first test
 * checks the product screen, and that a second pause and resume with the same clip sends no second
 * search. The second test checks that an empty result page opens nothing.
 */
package com.lanrotro.dzyp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.member.MemberScreens;
import com.lanrotro.dzyp.tbk.TbkScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.ProductInfo;

/** Words copied in another app are looked up when the app comes to the front, once. */
public class CopiedTextTest extends StartScreens {
    static final String SEARCH = "/v3/tbkproduct/search";

    /** The home, then the words copied elsewhere, then the home back in front. */
    static ActivityController<MainActivity> homeAfterCopying(String text) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The clip is set while the home is paused, so that the resume is what finds it.
        home.pause();
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        home.resume();
        waitUntil(() -> requested("GET", HOST, SEARCH));
        return home;
    }

    @Test
    public void copiedWordsOpenTheFirstProductFoundAndOnlyOnce() throws Exception {
        api.answer("GET", HOST, SEARCH, TbkScreens.page(1, TbkScreens.product("301", "纯棉T恤", 0), TbkScreens.product("302", "短袖衬衫", 0)));
        ActivityController<MainActivity> home = homeAfterCopying("纯棉T恤 复制打开");
        Application app = RuntimeEnvironment.getApplication();
        // The product screen is read from the application's shadow rather than the home's.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(TbkInfoActivity.class.getName(), product.getComponent().getClassName());
        // The first of the two products in the reply is the one opened.
        assertEquals("纯棉T恤", ((ProductInfo) product.getSerializableExtra("productInfo")).getTitle());

        home.pause().resume();
        idleMain();
        // There is still one search after a second resume with the same clip, so the text is
        // looked up only once.
        assertEquals(1, MemberScreens.count("GET", HOST, SEARCH));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyAnswerOpensNothing() throws Exception {
        api.answer("GET", HOST, SEARCH, TbkScreens.page(1));
        homeAfterCopying("没有这件商品");
        idleMain();
        // An empty page from the search starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
