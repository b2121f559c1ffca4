/*
 * Checks three member list screens against list replies built from products() and list(). The page
 * count in a reply decides whether pulling for more asks the server again. Each test builds a
 * screen and waits for its entries. It then replaces the answer for the same path and lets a pull
 * or a tab click fetch the next set. Finally tap() simulates a grid item click, and the started
 * intent is checked.
 */
package com.lanrotro.dzyp.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.my.FavourActivity;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Favourites, footprints and friends: filled from the stand-in, paged, and opening a product.
 */
public class ListsTest extends MemberScreens {
    static final String MALL = "api.mall.example";
    static final String SERVICE = "service.example";

    /**
     * Each row has the id, the title 商品 followed by the id, and a fixed price.
     */
    static String product(String id) {
        return "{\"product_id\":\"" + id + "\",\"title\":\"商品" + id + "\",\"price\":\"9.90\"}";
    }

    /**
     * Ids run from from to from+count-1; for example, products(21, 3) gives 21, 22 and 23.
     */
    static String[] products(int from, int count) {
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            out[i] = product("" + (from + i));
        }
        return out;
    }

    static void tap(GridView grid, int index) {
        // The row's view is built from the adapter for that index, and the index is passed as both
        // position and id, so the listener sees the row the adapter holds.
        grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
    }

    @Test
    public void favouritesPageAndOpenAProduct() {
        api.answer("GET", MALL, "/v3/alibabaproduct/favours", list(2, products(1, 20)));
        FavourActivity screen = Robolectric.buildActivity(FavourActivity.class).setup().get();
        waitUntil(() -> screen.entries.size() == 20);
        // With total_pages 2 the first page leaves room for more; the replaced answer makes the
        // pull add three products, ids 21 to 23.
        api.answer("GET", MALL, "/v3/alibabaproduct/favours", list(2, products(21, 3)));
        pull(screen.gvFavour, true);
        waitUntil(() -> screen.entries.size() == 23);
        // Index 21 is the 22nd entry, the second of the new page, so the product id must be 22.
        tap(screen.gvFavour.getRefreshableView(), 21);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbbInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("22", ((app.model.Product) intent.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void taobaoTabOfFootprintsOpensTheRebateProduct() {
        api.answer("GET", MALL, "/v3/alibabaproduct/footprints", list(1, products(1, 2)));
        FootPrintsActivity screen = Robolectric.buildActivity(FootPrintsActivity.class).setup().get();
        waitUntil(() -> screen.entries.size() == 2);
        api.answer("GET", MALL, "/v3/alibabaproduct/footprints", list(1, products(50, 1)));
        // the second tab: 淘宝
        click(screen.sectionLayout.getChildAt(1));
        // The second tab fills items rather than entries, and its one product must open
        // TbkInfoActivity, not AlbbInfoActivity.
        waitUntil(() -> screen.items.size() == 1);
        tap(screen.gvFootprints.getRefreshableView(), 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TbkInfoActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void friendsListByTab() {
        api.answer("GET", SERVICE, "/v3/member/5/info", data("{\"id\":5,\"jwt\":\"token-5\",\"direct\":\"2\",\"indirect\":\"1\",\"total\":\"3\"}"));
        api.answer("GET", SERVICE, "/v3/member/direct", list(1,
                "{\"nickname\":\"甲\",\"mobile\":\"13800000001\"}", "{\"nickname\":\"乙\",\"mobile\":\"13800000002\"}"));
        api.answer("GET", SERVICE, "/v3/member/indirect", list(1, "{\"nickname\":\"丙\",\"mobile\":\"13800000003\"}"));
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class).setup().get();
        // The first tab lists the two direct friends; the second tab switches to the indirect list
        // with its one member, 丙.
        waitUntil(() -> screen.friends.size() == 2);
        click(screen.layoutOptions.getChildAt(1));
        waitUntil(() -> screen.friends.size() == 1 && "丙".equals(screen.friends.get(0).nickname));
    }
}
