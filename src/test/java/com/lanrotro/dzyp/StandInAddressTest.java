package com.lanrotro.dzyp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;
import com.lanrotro.dzyp.address.AddressScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The API stand-in serves a real screen: the address list shows the rows of the answer given for
 * its request, and an errno reply to a later request shows its message.
 */
public class StandInAddressTest extends AddressScreens {

    @Test
    public void addressListShowsTheAnswerAndAnErrnoReplyShowsItsMessage() {
        api.answer("GET", HOST, "/v3/address/list", list(
                address("7", "张三", "13800000001", "广州市", "1"),
                address("8", "李四", "13800000002", "深圳市", "0")));
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();

        waitUntil(() -> list.adapter.getCount() == 2);
        assertEquals(View.GONE, list.layoutWarn.getVisibility());
        assertEquals("张三 13800000001 默认 广东省广州市天河区石牌街道中山大道1号", text(row(list.lvAddress, 0)));

        // The second request: deleting the first address, which the shop refuses.
        api.answer("DELETE", HOST, "/v3/address/7/delete", "{\"errno\":1001,\"msg\":\"该地址正在使用\"}");
        tap(list.lvAddress, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        AddressInfoActivity info = Robolectric.buildActivity(AddressInfoActivity.class, next).setup().get();
        info.findViewById(R.id.button_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.second_btn).performClick();

        waitForToast("该地址正在使用");
        assertEquals(false, info.isFinishing());
    }
}
