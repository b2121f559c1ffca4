/*
 * Drives the refund and return application screens. Each opens with an order in refund state 0 and
 * first loads its reasons from the order's operate call: the refund screen on the shop host, the
 * return screen on the mall host. The tests pick a reason in the reason dialog, type an
 * explanation, send with the refund button and confirm the dialog. They then expect the shop's
 * message as a toast and the screen closing. The return screen also uploads certificate photos
 * into imagePaths and shows or hides its photo slots from that list.
 */
package com.lanrotro.dzyp.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.AlbbOrderWaitConfirmInfo;
import app.model.OrderDetail;

/** Applying for a refund (an order not yet delivered) and for a return (a delivered order). */
public class ApplyTest extends AfterSaleScreens {

    RefundApplyActivity openRefund() throws Exception {
        api.answer("PUT", SHOP, "/v3/order/R1/operate", reasons());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundApplyActivity.class)
                .putExtra("orderInfo", new OrderDetail(new JSONObject(order("R1", 0))));
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, intent).setup().get();
        // Once the operate reply arrives, its first reason, 不想要了, is shown as the default, which
        // marks the screen as ready.
        waitUntil(() -> "不想要了".equals(apply.tvReason.getText().toString()));
        return apply;
    }

    ReturnApplyActivity openReturn() throws Exception {
        api.answer("PUT", MALL, "/v3/order/T1/operate", reasons());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnApplyActivity.class)
                .putExtra("orderInfo", new AlbbOrderWaitConfirmInfo(new JSONObject(order("T1", 0))));
        ReturnApplyActivity apply = Robolectric.buildActivity(ReturnApplyActivity.class, intent).setup().get();
        waitUntil(() -> "不想要了".equals(apply.tvReason.getText().toString()));
        return apply;
    }

    @Test
    public void aRefundIsAppliedForWithTheChosenReasonAndAnExplanation() throws Exception {
        RefundApplyActivity apply = openRefund();
        // The goods price is the amount less the fee.
        assertEquals("¥90.00", apply.tvAmount.getText().toString());
        click(apply.findViewById(R.id.tv_reason));
        // Index 1 is 质量问题 in the reasons reply, and its id is 2.
        pick(1);
        assertEquals("质量问题", apply.tvReason.getText().toString());
        assertEquals(2, apply.reasonSelector.getId());

        apply.edExplain.setText("发错了颜色");
        api.answer("PUT", SHOP, "/v3/order/R1/orderRefund", message(0, "申请已提交"));
        click(apply.findViewById(R.id.tv_refund));
        // The refund button opens a confirm dialog, and its second button sends the orderRefund
        // request.
        confirm();

        waitForToast("申请已提交");
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aReturnIsAppliedForWithAReasonAnExplanationAndAPhoto() throws Exception {
        ReturnApplyActivity apply = openReturn();
        click(apply.findViewById(R.id.iv_cert1));
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        // The gallery hands back the compressed photo, which is uploaded at once.
        File photo = File.createTempFile("cert", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        api.answer("POST", MALL, "/common/common/upload", data("{\"file\":\"/upload/cert1.jpg\"}"));
        // The picker library's static result listener is called directly with the media, as the
        // gallery would on return.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitUntil(() -> apply.imagePaths.size() == 1);
        assertEquals("/upload/cert1.jpg", apply.imagePaths.get(0));
        // The upload is the newest recorded request and carries the photo under a file parameter.
        assertTrue(api.requests().get(api.requests().size() - 1).params.contains("file"));
        // With one photo uploaded, its delete icon and the second, empty slot are shown.
        assertEquals(View.VISIBLE, apply.ivCert1Del.getVisibility());
        assertEquals(View.VISIBLE, apply.ivCert2.getVisibility());

        click(apply.findViewById(R.id.tv_reason));
        pick(1);
        apply.edExplain.setText("屏幕有划痕");
        api.answer("PUT", MALL, "/v3/order/T1/orderRefund", message(0, "退货申请已提交"));
        click(apply.findViewById(R.id.tv_refund));
        confirm();

        waitForToast("退货申请已提交");
        assertTrue(apply.isFinishing());
        assertEquals(2, apply.selectedReason.getId());
    }

    @Test
    public void withoutAnExplanationTheApplicationCannotBeSent() throws Exception {
        RefundApplyActivity apply = openRefund();
        // The send button follows the explanation text: off while it is empty, on after one
        // character, and off again when it is cleared.
        assertFalse(apply.tvRefund.isEnabled());
        apply.edExplain.setText("x");
        assertTrue(apply.tvRefund.isEnabled());
        apply.edExplain.setText("");
        assertFalse(apply.tvRefund.isEnabled());
    }

    @Test
    public void aRemovedPhotoGivesItsPlaceBack() throws Exception {
        ReturnApplyActivity apply = openReturn();
        apply.imagePaths.add("/upload/cert1.jpg");
        apply.imagePaths.add("/upload/cert2.jpg");
        // The paths are added directly and the slots redrawn, so two photos show with the third
        // slot free.
        ReturnApplyActivity.refreshCertImages(apply);
        assertEquals(View.VISIBLE, apply.ivCert3.getVisibility());

        click(apply.findViewById(R.id.iv_cert1_del));
        confirm();
        // Deleting the first photo shifts the second into index 0; with one photo left, the second
        // delete icon and the third slot are hidden.
        assertEquals(Collections.singletonList("/upload/cert2.jpg"), apply.imagePaths);
        assertEquals(View.GONE, apply.ivCert2Del.getVisibility());
        assertEquals(View.GONE, apply.ivCert3.getVisibility());
    }
}
