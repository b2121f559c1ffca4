/*
 * Checks the group-buy list on a product's SpellActivity and the group-buy product grid of
 * AlbbActualActivity. open answers PROCESSING with a page of two group buys and waits until both
 * are loaded. The tests then tap a row: signed in, it reaches SkuActivity with the same product,
 * and signed out, it reaches LoginActivity. The last test binds a countdown row, lets a minute
 * pass and binds it again, then refreshes with a newer server time and checks that the countdown
 * stays in step.
 */
package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.albb.SpellActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The group buys in progress for a product, and joining one; the list of group-buy products. */
public class SpellTest extends AlbbScreens {

    /**
     * One group-buy row as the PROCESSING reply carries it; only the nickname varies, and it
     * becomes the row's title.
     */
    static String spell(String nickname) {
        return "{\"nickname\":\"" + nickname + "\",\"avatar\":\"\",\"num\":1,\"expired_at\":\"2030-01-01 00:00:00\"}";
    }

    SpellActivity open() throws Exception {
        api.answer("GET", MALL, PROCESSING, page(1, spell("小王"), spell("小李")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellActivity.class)
                .putExtra("productInfo", productOf(product("61", "陶壶", 0)));
        SpellActivity spell = Robolectric.buildActivity(SpellActivity.class, intent).setup().get();
        // Loading is asynchronous, so the screen is returned only once both rows are in
        // spellItems.
        waitUntil(() -> spell.spellItems.size() == 2);
        return spell;
    }

    @Test
    public void aGroupBuyOpensAndAMemberJoinsItThroughTheSkuScreen() throws Exception {
        signIn();
        SpellActivity spell = open();
        assertEquals(View.GONE, spell.layoutWarn.getVisibility());
        // Row 1 is the second spell in the reply, so its title is that spell's nickname.
        assertEquals("小李", spell.spellAdapter.getItem(1).getTitle());

        tap(spell.lvSpell.getRefreshableView(), 1);
        Intent sku = shadowOf(spell).getNextStartedActivity();
        assertEquals(SkuActivity.class.getName(), sku.getComponent().getClassName());
        assertEquals("61", ((app.model.Product) sku.getSerializableExtra("productInfo")).getProductId());
    }

    @Test
    public void joiningSignedOutOpensLogin() throws Exception {
        SpellActivity spell = open();
        tap(spell.lvSpell.getRefreshableView(), 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(spell).getNextStartedActivity().getComponent().getClassName());
    }

    /** The seconds a countdown row shows, from its "hours:minutes:seconds". */
    static long secondsShown(View row) {
        String[] hms = ((TextView) row.findViewById(R.id.countdownText)).getText().toString().split(":");
        // For example "01:02:03" gives 3600 + 120 + 3 = 3723 seconds.
        return Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
    }

    @Test
    public void aGroupBuyProductBoundAgainCountsOnFromTheTimeLeft() throws Exception {
        String reply = page(1, "{\"expired_at\":\"2030-01-01 00:00:00\",\"product_info\":" + product("62", "茶盘", 0) + "}");
        api.answer("GET", SHOP, PROCESSING, reply);
        AlbbActualActivity actual = Robolectric.buildActivity(AlbbActualActivity.class).setup().get();
        waitUntil(() -> actual.items.size() == 1);
        GridView grid = actual.gvAlbb.getRefreshableView();
        View row = actual.adapter.getView(0, null, grid);
        long shown = secondsShown(row);

        // A minute later the row scrolls out of view and back, and is bound again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Passing the old row as the convertView rebinds it, as happens when it scrolls back into
        // view.
        actual.adapter.getView(0, row, grid);
        // A delta of 1 accepts 59 to 61 seconds, which leaves room for crossing a second boundary.
        assertEquals(60, shown - secondsShown(row), 1);

        // Pulled to refresh, the list takes the server's new time and counts on from that.
        api.answer("GET", SHOP, PROCESSING, reply.replace("1700000000000", "1700000060000"));
        pull(actual.gvAlbb, false);
        waitUntil(() -> "1700000060000".equals(actual.adapter.currentTime));
        actual.adapter.getView(0, row, grid);
        // The server time moved by as much as the clock did, so the row still shows about 60
        // seconds less than it did at first.
        assertEquals(60, shown - secondsShown(row), 1);
    }
}
