/*
 * Runs the My tab with a member signed in before each test. The sample data and a member-info
 * answer are also loaded, so My's reload keeps the member. One test clicks ten entries in order
 * and pairs each one with the activity it must start. The other starts a WeChat share from the
 * share dialog and feeds WeChat replies back through wechatAnswers, expecting the success toast
 * only for a reply that says the message was sent.
 */
package com.lanrotro.dzyp.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.my.FavourActivity;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;
import com.lanrotro.dzyp.activity.my.SetActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/**
 * Signed in, from the My tab, each member entry opens its screen, and a WeChat share is told.
 */
public class FromMyTest extends MemberScreens {

    /** The sample home, and My's reload of the member: without an answer it signs them out. */
    @Before
    public void home() throws Exception {
        api.load(new File("stubs/data"));
        // Id 5 matches the member MemberScreens signs in, and the path carries that id.
        api.answer("GET", "api.shop.example", "/v3/member/5/info", data("{\"id\":5,\"jwt\":\"token-5\",\"mobile\":\"13800000005\"}"));
    }

    @Test
    public void eachMemberEntryOfMyOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_my));

        int[] entries = {R.id.iv_avatar, R.id.ll_bean, R.id.ll_wallet, R.id.ll_friend, R.id.rl_announce,
                R.id.ll_tbk_order, R.id.ll_tbk_order_friend, R.id.rl_favour, R.id.rl_foot_prints, R.id.rl_set};
        Class<?>[] screens = {MyInfoActivity.class, BeanActivity.class, WalletActivity.class,
                FriendActivity.class, AnnounceActivity.class, BrareRelActivity.class,
                BrareRelFriendActivity.class, FavourActivity.class, FootPrintsActivity.class,
                SetActivity.class};
        // entries and screens are parallel arrays, so an entry added to one needs its activity at
        // the same index in the other.
        for (int i = 0; i < entries.length; i++) {
            click(main.myFragment.rootView.findViewById(entries[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aWechatShareFromMyShowsSharedOnlyWhenWechatSentIt() throws Exception {
        wechatInstalled();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_my));
        click(main.myFragment.rootView.findViewById(R.id.ll_share));
        clickInDialog(R.id.layout_one);
        // Only the package of the started intent is checked: the share must hand off to the WeChat
        // app, which wechatInstalled() made present.
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        ShadowToast.reset();
        SendMessageToWX.Resp reply = new SendMessageToWX.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled reply must still close the activity that received it, and no toast may
        // appear after idling.
        assertTrue(wechatAnswers(reply).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(toast());

        // The same reply object is reused with ERR_OK; the toast 分享成功 is waited for, since toasts
        // can come from another thread.
        reply.errCode = BaseResp.ErrCode.ERR_OK;
        wechatAnswers(reply);
        waitForToast("分享成功");
    }
}
