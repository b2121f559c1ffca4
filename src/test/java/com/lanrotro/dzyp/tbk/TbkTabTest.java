/*
 * Reaches the rebate screens as a user does, from the home activity's Tbk tab, with replies loaded
 * from the sample files under stubs/data. tbkTab builds the home, switches to the tab and waits
 * until its grid holds the two sample products. follow takes the Intent the tab's activity queued,
 * checks its target and builds that activity from the same Intent, so each screen gets exactly the
 * extras the tab set. Tests add their own replies, such as search results or one product's info,
 * on top of the loaded samples.
 */
package com.lanrotro.dzyp.tbk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.tbk.TbkHotActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;


/** The rebate screens as a user reaches them: from the home's Tbk tab, with the sample answers. */
public class TbkTabTest extends TbkScreens {

    /** The home's Tbk tab after its first loads: the grid holds the sample's two products. */
    static TbkFragment tbkTab() throws Exception {
        // Loading the sample files first means the requests the tab sends during setup are already
        // answered.
        api.load(new File("stubs/data"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tbk).performClick();
        // Idling the main looper runs the work the click queued before the wait on the products
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        // The null check is needed because products can still be null when the wait begins.
        waitUntil(() -> main.tbkFragment.products != null && main.tbkFragment.products.size() == 2);
        return main.tbkFragment;
    }

    /** Starts the screen the tab asked for, as the system does. */
    static <T extends android.app.Activity> T follow(TbkFragment tab, Class<T> screen) {
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the queued Intent hands the new screen the exact extras the tab put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void theTabsSearchListsProductsFromTheStandIn() throws Exception {
        TbkFragment tab = tbkTab();
        tab.getView().findViewById(R.id.tv_search).performClick();
        TbkSearchActivity search = follow(tab, TbkSearchActivity.class);

        // The reply is registered before the search action sends the request.
        api.answer("GET", HOST, SEARCH, page(1, product("101", "纯棉T恤", 0), product("102", "短袖衬衫", 0)));
        search.edKeyword.setText("T恤");
        search.edKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.items.size() == 2);
        assertEquals("纯棉T恤,短袖衬衫", titles(search.gvTbk));
    }

    @Test
    public void aCategoryOpensItsProducts() throws Exception {
        TbkFragment tab = tbkTab();
        tab.categoryRowOne.getChildAt(0).performClick();
        TbkListActivity list = follow(tab, TbkListActivity.class);
        // The title is read right after setup with no wait, so it comes from the Category the tab
        // passed.
        assertEquals("食品", list.tvTitle.getText().toString());
        waitUntil(() -> list.products.size() == 2);
        // The order of the two titles is the order of the sample reply's rows.
        assertEquals("坚果礼盒,保温杯", titles(list.gvTbk));
    }

    @Test
    public void theHotListOpens() throws Exception {
        TbkFragment tab = tbkTab();
        tab.headerLayout.findViewById(R.id.tv_hot_more).performClick();
        TbkHotActivity hot = follow(tab, TbkHotActivity.class);
        waitUntil(() -> hot.products.size() == 2);
        assertEquals("坚果礼盒,保温杯", titles(hot.gvTbk));
    }

    @Test
    public void aProductOpensItsDetailsAndWebDescription() throws Exception {
        TbkFragment tab = tbkTab();
        // Registered before the tap, since the detail asks for product 702's info during its
        // setup.
        api.answer("GET", HOST, "/v3/tbkproduct/702/info", "{\"errno\":0,\"msg\":\"\",\"result\":{\"data\":[" + product("702", "保温杯", 0) + "]}}");
        GridView grid = tab.gvTbk.getRefreshableView();
        // The grid's six header cells come before the first product.
        grid.performItemClick(null, 7, 7);
        TbkInfoActivity info = follow(tab, TbkInfoActivity.class);

        waitUntil(() -> "保温杯".equals(info.tvName.getText().toString()));
        // These texts are formatted from the helper's JSON: end_price 19.90, sales 300 and
        // coupon_price 5.
        assertEquals("¥ 19.90", info.tvPrice.getText().toString());
        assertEquals("月销300件", info.tvSale.getText().toString());
        assertEquals("5元券", info.tvCoupon.getText().toString());
        assertEquals("领券减5元", info.tvBuy.getText().toString());
        assertEquals("收藏", info.tvFavour.getText().toString());
        // The web view loads the tbkDetailUrl from the config set before each test, with the
        // product id 702 appended.
        assertEquals("https://m.shop.example/tbk/detail?id=702", shadowOf(info.webInfo).getLastLoadedUrl());
    }
}
