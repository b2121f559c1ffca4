/*
 * Exercises the money screens of the member with id 5, answering each shop endpoint they call and
 * reading the screens' public fields to see what has loaded. openWallet is the shared entry: it
 * answers the turnover types, the member info that carries the balance, and one turnover record,
 * then waits until that record is listed. Tab and card clicks are checked by answering the next
 * list with a different number of rows, waiting for that count, and then reading the type the
 * screen stored. Withdrawal spans two screens: the wallet's dialog fires the intent that
 * WithdrawActivity is then built from.
 */
package com.lanrotro.dzyp.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;
import com.lanrotro.dzyp.activity.wallet.WithdrawActivity;
import com.lanrotro.dzyp.member.MemberScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.Message;

/**
 * Wallet and withdrawal, beans and the bean mall, notices, and the rebate orders.
 */
public class MoneyTest extends MemberScreens {
    static final String SHOP = "api.shop.example";

    static String member(String balance) {
        // Member info for id 5, with the balance given as a string; the wallet and bean screens
        // display the balance from it.
        return data("{\"id\":5,\"jwt\":\"token-5\",\"mobile\":\"13800000005\",\"balance\":\"" + balance + "\",\"pay_password\":\"x\"}");
    }

    WalletActivity openWallet(String balance) {
        // Two turnover types are answered, and the wallet builds one tab for each.
        api.answer("GET", SHOP, "/v3/finance/turnovertype", list(1, "{\"id\":1,\"key\":1,\"name\":\"收入\"}", "{\"id\":2,\"key\":2,\"name\":\"提现\"}"));
        api.answer("GET", SHOP, "/v3/member/5/info", member(balance));
        api.answer("GET", SHOP, "/v3/finance/turnover", list(1, "{\"id\":\"1\",\"amount\":\"5.00\",\"remark\":\"返利\"}"));
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waiting for the single record means the first turnover page has arrived before the
        // caller reads any field.
        waitUntil(() -> screen.records.size() == 1);
        return screen;
    }

    @Test
    public void walletShowsTheBalanceAndRecordsByType() {
        WalletActivity screen = openWallet("88.50");
        // The balance string is shown as sent, with a yuan sign in front: "88.50" becomes
        // "¥88.50".
        assertEquals("¥88.50", text(screen.tvBalance));
        // Two children, one for each type answered in openWallet.
        assertEquals(2, screen.emptyLayout.getChildCount());
        api.answer("GET", SHOP, "/v3/finance/turnover", list(1, "{\"id\":\"2\",\"amount\":\"20.00\"}", "{\"id\":\"3\",\"amount\":\"30.00\"}"));
        // The second tab has key 2, which becomes queryType; the new two-row reply shows that the
        // list was fetched again for it.
        click(screen.emptyLayout.getChildAt(1));
        waitUntil(() -> screen.records.size() == 2);
        assertEquals(2, screen.queryType);
    }

    @Test
    public void withdrawalGoesToTheBoundAlipayAccountWithThePayPassword() {
        WalletActivity wallet = openWallet("88.50");
        // Answered before the withdraw click, because the dialog that follows comes up only after
        // replies that arrive off the main thread, so the test polls until its confirm button
        // exists.
        api.answer("GET", SHOP, "/v3/account/list", list(1, "{\"id\":\"7\",\"type\":\"0\",\"account\":\"zhang@example.com\"}"));
        click(wallet.headerLayout.findViewById(R.id.tv_withdrawals));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.confirm) != null);
        clickInDialog(R.id.confirm);
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog's amount arrives as the string "20"; against a balance of 88.50 it goes
        // through, while in the next test the same confirm against a balance of 10.00 is refused.
        assertEquals("20", intent.getStringExtra("amount"));

        // The withdraw screen is built from the very intent the wallet fired, so it receives that
        // amount.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        withdraw.edPassword.setText("12");
        // A two-character password leaves confirm disabled, and a six-character one enables it.
        assertFalse(withdraw.btnConfirm.isEnabled());
        withdraw.edPassword.setText("123456");
        assertTrue(withdraw.btnConfirm.isEnabled());
        api.answer("POST", SHOP, "/v3/finance/withdraw", ok("提现申请已提交"));
        // Info loads are counted before the submit, so that the reload after it can be told apart
        // from the loads openWallet already caused.
        int infoLoads = count("GET", SHOP, "/v3/member/5/info");
        click(withdraw.btnConfirm);
        // After a successful submit, the withdraw screen closes itself before the wallet's reload
        // is checked.
        waitUntil(withdraw::isFinishing);
        waitForToast("提现申请已提交");
        // the wallet reloads the balance after the withdrawal
        waitUntil(() -> count("GET", SHOP, "/v3/member/5/info") > infoLoads);
    }

    @Test
    public void amountAboveTheBalanceIsRefused() {
        WalletActivity wallet = openWallet("10.00");
        api.answer("GET", SHOP, "/v3/account/list", list(1, "{\"id\":\"7\",\"type\":\"0\",\"account\":\"zhang@example.com\"}"));
        click(wallet.headerLayout.findViewById(R.id.tv_withdrawals));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.confirm) != null);
        clickInDialog(R.id.confirm);
        waitForToast("余额不足");
        // Nothing is started when the amount is refused, so no intent is waiting.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void beansShowWithTheirRecordsByType() {
        // The bean types use ids 3 and 4; the screen starts on the first, which is why type is 3
        // before any click and 4 after the second card.
        api.answer("GET", SHOP, "/v3/finance/turnovertype", list(1, "{\"id\":3,\"name\":\"获得\"}", "{\"id\":4,\"name\":\"兑换\"}"));
        api.answer("GET", SHOP, "/v3/member/5/info", member("66.00"));
        api.answer("GET", SHOP, "/v3/finance/turnover", list(1, "{\"id\":\"1\",\"amount\":\"10\"}"));
        BeanActivity screen = Robolectric.buildActivity(BeanActivity.class).setup().get();
        waitUntil(() -> screen.turnovers.size() == 1);
        assertEquals("66.00", text(screen.tvBalance));
        assertEquals(3, screen.type);
        api.answer("GET", SHOP, "/v3/finance/turnover", list(1, "{\"id\":\"2\",\"amount\":\"5\"}", "{\"id\":\"3\",\"amount\":\"6\"}"));
        click(screen.cardLayout.getChildAt(1));
        waitUntil(() -> screen.turnovers.size() == 2);
        assertEquals(4, screen.type);
    }

    @Test
    public void beanMallItemIsExchangedAfterItsConfirmDialog() {
        api.answer("GET", SHOP, "/v3/member/5/info", member("66.00"));
        api.answer("GET", SHOP, "/v3/finance/exchangelist", list(1, "{\"id\":\"9\",\"name\":\"5元券\",\"price\":\"500\"}"));
        BeanMallActivity screen = Robolectric.buildActivity(BeanMallActivity.class).setup().get();
        waitUntil(() -> screen.items.size() == 1);
        GridView grid = screen.gvBean.getRefreshableView();
        api.answer("POST", SHOP, "/v3/finance/exchange", ok("兑换成功"));
        // Idling the main looper lets the grid lay out its children; without it, getChildAt would
        // find no row.
        shadowOf(Looper.getMainLooper()).idle();
        // the balance header and its filler take the first row of two columns
        click(grid.getChildAt(2).findViewById(R.id.tv_exchange));
        // The item's exchange button only opens a dialog, and nothing is posted until that
        // dialog's second_btn is clicked.
        assertEquals(0, count("POST", SHOP, "/v3/finance/exchange"));
        clickInDialog(R.id.second_btn);
        waitForToast("兑换成功");
        assertTrue(requested("POST", SHOP, "/v3/finance/exchange"));
    }

    @Test
    public void noticesListPageAndOpenTheirDetail() {
        String[] rows = new String[20];
        // Twenty rows with total_pages 2 fill a first page and leave a second page to fetch; ids
        // and titles run from 1 to 20.
        for (int i = 0; i < 20; i++) {
            rows[i] = "{\"id\":\"" + (i + 1) + "\",\"title\":\"公告" + (i + 1) + "\",\"content\":\"内容\",\"is_read\":0}";
        }
        api.answer("GET", SHOP, "/v3/announce/list", list(2, rows));
        AnnounceActivity screen = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        waitUntil(() -> screen.announces.size() == 20);
        api.answer("GET", SHOP, "/v3/announce/list", list(2, "{\"id\":\"21\",\"title\":\"公告21\",\"is_read\":0}"));
        // A pull with true loads the next page, which adds notice 21 to the 20 already held
        // instead of replacing them.
        pull(screen.lvAnnounce, true);
        waitUntil(() -> screen.announces.size() == 21);

        // the real pull-to-refresh list holds its loading header at position 0
        android.widget.ListView lv = screen.lvAnnounce.getRefreshableView();
        // With the header counted, position 1 is the first notice, so the intent must carry the
        // notice whose id is "1".
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 1, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("1", ((Message) intent.getSerializableExtra("announceInfo")).getId());
        // Opening the detail screen sends this PUT to mark the notice read; the reply carries an
        // empty message.
        api.answer("PUT", SHOP, "/v3/announce/1/read", ok(""));
        AnnounceInfoActivity info = Robolectric.buildActivity(AnnounceInfoActivity.class, intent).setup().get();
        assertEquals("公告1", text(info.tvTitle));
        // The list's own first entry changes to is_read 1, so the test checks the list screen and
        // not just the request.
        waitUntil(() -> screen.announces.get(0).getIsRead() == 1);
    }

    static String order(String id) {
        // Rebate order whose ad id is "a" followed by the id; for example, order("2") has ad_id
        // "a2".
        return "{\"id\":\"" + id + "\",\"ad_id\":\"a" + id + "\"}";
    }

    @Test
    public void ownAndFriendsRebateOrdersListByTab() {
        api.answer("GET", SHOP, "/v3/brarerel/list", list(1, order("1")));
        BrareRelActivity own = Robolectric.buildActivity(BrareRelActivity.class).setup().get();
        waitUntil(() -> own.orders.size() == 1);
        api.answer("GET", SHOP, "/v3/brarerel/list", list(1, order("2"), order("3")));
        // The second tab stores status "1" and fetches again; the two-row reply shows that the
        // list was replaced.
        click(own.tabContainer.getChildAt(1));
        waitUntil(() -> own.orders.size() == 2);
        assertEquals("1", own.status);

        api.answer("GET", SHOP, "/v3/brarerel/list", list(1, order("4")));
        // The friends screen calls the same endpoint, so its one-order reply is set first and
        // replaces the previous two-row answer.
        BrareRelFriendActivity friends = Robolectric.buildActivity(BrareRelFriendActivity.class).setup().get();
        waitUntil(() -> friends.orders.size() == 1);
    }
}
