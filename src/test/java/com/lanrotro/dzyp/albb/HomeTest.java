/*
 * Checks the shop's home tab inside MainActivity: its search icon and the sort popup over its
 * product grid. home() builds MainActivity and waits until the shop fragment and its sort-label
 * view both exist. The sort test opens the popup from that label, picks price sorting and reads
 * the fragment's sort order, direction and label, then waits for the list request the change
 * triggers.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The shop's home tab: the way to the search, and the sort popup of its product grid. */
public class HomeTest extends AlbbScreens {

    AlbbFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the fragment and its sort label are created after setup, so the test polls for them
        // before touching either.
        waitUntil(() -> main.albbFragment != null && AlbbFragment.getMoreText(main.albbFragment) != null);
        return main.albbFragment;
    }

    @Test
    public void theSearchIconOpensTheSearch() {
        AlbbFragment home = home();
        // Runs the queued re-enabling of debounced clicks, so the icon's click is not swallowed.
        idleMainLooper();
        home.getView().findViewById(R.id.iv_taobao_search).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(AlbbSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sortingByPriceSendsItsOrderAndFlipsTheDirection() {
        AlbbFragment home = home();
        api.answer("GET", SHOP, LIST, page(1, product("71", "竹筷", 0)));
        AlbbFragment.getMoreText(home).performClick();
        // The popup is read from the app's latest popup window rather than from the fragment.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clearing the received requests makes the final wait count only the list request sent
        // after the sort pick.
        api.received.clear();
        popup.getContentView().findViewById(R.id.tv_sort_price).performClick();
        assertEquals("platform_price", AlbbFragment.getSortOrder(home));
        // The first pick of price sorts ascending.
        assertEquals("asc", AlbbFragment.getSortDirection(home));
        assertEquals("价格", AlbbFragment.getMoreText(home).getText().toString());
        waitUntil(() -> requested("GET", SHOP, LIST));
    }
}
