package com.lanrotro.dzyp.albb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.albb.SpellActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The group buys in progress for a product, and joining one. */
public class SpellTest extends AlbbScreens {

    static String spell(String nickname) {
        return "{\"nickname\":\"" + nickname + "\",\"avatar\":\"\",\"num\":1,\"expired_at\":\"2030-01-01 00:00:00\"}";
    }

    SpellActivity open() throws Exception {
        api.answer("GET", MALL, PROCESSING, page(1, spell("小王"), spell("小李")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellActivity.class)
                .putExtra("productInfo", productOf(product("61", "陶壶", 0)));
        SpellActivity spell = Robolectric.buildActivity(SpellActivity.class, intent).setup().get();
        waitUntil(() -> spell.spellItems.size() == 2);
        return spell;
    }

    @Test
    public void aGroupBuyOpensAndAMemberJoinsItThroughTheSkuScreen() throws Exception {
        signIn();
        SpellActivity spell = open();
        assertEquals(View.GONE, spell.layoutWarn.getVisibility());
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
}
