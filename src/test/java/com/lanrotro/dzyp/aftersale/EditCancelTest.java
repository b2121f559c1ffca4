/*
 * Covers a pending return application of order E1: editing it, cancelling it, and hiding both
 * actions once it has expired. openPending() answers the info request with RETURN_ORDER, whose
 * far-off expiry keeps the application open, and waits until the screen holds the parsed return
 * order. The edit test opens ReturnApplyEditActivity from the info screen, checks that the stored
 * explanation and photo carry over, picks a reason and submits. The cancel and expiry tests stay
 * on the info screen.
 */
package com.lanrotro.dzyp.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A pending return application: edited from its screen, or cancelled. */
public class EditCancelTest extends AfterSaleScreens {
    /**
     * Reason id 2, one uploaded photo and an expiry far ahead; the expiry test copies this text
     * with only the year changed.
     */
    static final String RETURN_ORDER = "{\"id\":\"9\",\"order_sn\":\"E1\",\"reason_id\":\"2\",\"reason\":\"屏幕有划痕\""
            + ",\"album_arr\":[\"/upload/cert1.jpg\"],\"expire_at\":\"2099-01-01 00:00:00\"}";

    ReturnInfoActivity openPending() throws Exception {
        api.answer("GET", STORE, "/v3/refundorder/E1/info", data(RETURN_ORDER));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnInfoActivity.class)
                .putExtra("orderInfo", orderInfo("E1", 2));
        ReturnInfoActivity info = Robolectric.buildActivity(ReturnInfoActivity.class, intent).setup().get();
        // returnOrderInfo is set once the reply has been parsed, which makes it the signal that
        // the screen has loaded.
        waitUntil(() -> info.returnOrderInfo != null);
        return info;
    }

    @Test
    public void anApplicationIsEditedWithItsReasonAndPhotoKept() throws Exception {
        ReturnInfoActivity info = openPending();
        assertEquals(View.VISIBLE, info.tvModify.getVisibility());
        click(info.findViewById(R.id.tv_modify));

        // The edit screen loads its reasons with a PUT to the operate path on the SHOP host; the
        // cancel test answers the same path on the STORE host.
        api.answer("PUT", SHOP, "/v3/order/E1/operate", reasons());
        ReturnApplyEditActivity edit = Robolectric.buildActivity(ReturnApplyEditActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The stored reason is chosen again once the reasons arrive.
        waitUntil(() -> "质量问题".equals(edit.tvReason.getText().toString()));
        assertEquals("屏幕有划痕", edit.edExplain.getText().toString());
        // The delete icon of the first certificate slot is shown only because the stored photo was
        // carried into the edit screen.
        assertEquals(View.VISIBLE, edit.ivCert1Del.getVisibility());

        click(edit.findViewById(R.id.tv_reason));
        // Picks the first reason in the list; the last assertion expects that reason to have id 1,
        // replacing the stored id 2.
        pick(0);
        edit.edExplain.setText("屏幕有划痕，边框变形");
        api.answer("PUT", SHOP, "/v3/order/E1/orderRefund", message(0, "修改成功"));
        click(edit.findViewById(R.id.tv_refund));
        // The edit is submitted to orderRefund only after the confirmation is answered.
        confirm();

        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        assertEquals(1, edit.selectedReason.getId());
    }

    @Test
    public void anApplicationIsCancelledAfterConfirming() throws Exception {
        ReturnInfoActivity info = openPending();
        // Cancelling goes through the operate path on the STORE host, and its message is the toast
        // the test waits for.
        api.answer("PUT", STORE, "/v3/order/E1/operate", message(0, "已撤销申请"));
        click(info.findViewById(R.id.tv_undo));
        confirm();

        waitForToast("已撤销申请");
        // A successful cancel closes the info screen.
        assertTrue(info.isFinishing());
    }

    @Test
    public void anExpiredApplicationCanNoLongerBeChanged() throws Exception {
        // Only the expiry year changes, from 2099 to 2000, so the application is already past its
        // deadline when it loads.
        api.answer("GET", STORE, "/v3/refundorder/E1/info",
                data(RETURN_ORDER.replace("2099-01-01", "2000-01-01")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnInfoActivity.class)
                .putExtra("orderInfo", orderInfo("E1", 2));
        ReturnInfoActivity info = Robolectric.buildActivity(ReturnInfoActivity.class, intent).setup().get();
        // Waiting for tvUndo to be hidden as well as for the parse means the expiry has been
        // applied before tvModify is checked.
        waitUntil(() -> info.returnOrderInfo != null && info.tvUndo.getVisibility() == View.GONE);
        assertEquals(View.GONE, info.tvModify.getVisibility());
    }
}
