/*
 * Opens the address edit screen with one address passed as an extra and drives its save, delete,
 * region and back buttons against canned API replies. open() builds that address with id 7 from
 * the shared row helper, so the delete path carries that id. Saving is checked to send a delete of
 * the old address as well as a create, while deleting sends no create.
 */
package com.lanrotro.dzyp.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.address.AddressInfoActivity;
import com.lanrotro.dzyp.activity.address.ProvinceActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.AddressInfo;

/** Editing and deleting an address (the screen the list opens for a row). */
public class AddressInfoTest extends AddressScreens {
    static final String DELETE = "/v3/address/7/delete";
    static final String CREATE = "/v3/address/create";

    AddressInfoActivity open() throws Exception {
        // The last argument is the is_default flag; the helper supplies 广东省, 天河区 and 石牌街道 around
        // the given city.
        AddressInfo address = new AddressInfo(new JSONObject(address("7", "张三", "13800000001", "广州市", "1")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressInfoActivity.class).putExtra("addressInfo", address);
        return Robolectric.buildActivity(AddressInfoActivity.class, intent).setup().get();
    }

    @Test
    public void savingAnEditReplacesTheAddress() throws Exception {
        AddressInfoActivity info = open();
        assertEquals("广东省 广州市 天河区 石牌街道", info.tvCity.getText().toString());
        info.edName.setText("王五");
        // Both replies are set before the click because one save sends the delete and the create;
        // the test asserts that the delete was requested and that the create's message was
        // toasted.
        api.answer("DELETE", HOST, DELETE, "{\"errno\":0,\"msg\":\"删除成功\"}");
        api.answer("POST", HOST, CREATE, "{\"errno\":0,\"msg\":\"保存成功\"}");
        info.findViewById(R.id.button_save).performClick();

        waitForToast("保存成功");
        assertTrue(info.isFinishing());
        assertTrue(requested("DELETE", HOST, DELETE));
    }

    @Test
    public void deletingAfterConfirmingClosesTheScreen() throws Exception {
        AddressInfoActivity info = open();
        api.answer("DELETE", HOST, DELETE, "{\"errno\":0,\"msg\":\"删除成功\"}");
        info.findViewById(R.id.button_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.second_btn).performClick();

        waitForToast("删除成功");
        assertTrue(info.isFinishing());
        assertFalse(requested("POST", HOST, CREATE));
    }

    @Test
    public void anEmptyNameStopsTheSaveBeforeTheOldAddressIsDeleted() throws Exception {
        AddressInfoActivity info = open();
        info.edName.setText("");
        info.findViewById(R.id.button_save).performClick();

        waitForToast("请先填写收货人姓名");
        // No request at all was sent, so the name check runs before the old address is deleted.
        assertTrue(api.requests().isEmpty());
    }

    @Test
    public void theRegionRowOpensThePickerForEditingAndBackCloses() throws Exception {
        AddressInfoActivity info = open();
        info.findViewById(R.id.button_add).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ProvinceActivity.class.getName(), next.getComponent().getClassName());
        // The type extra tells the picker that it serves an edit.
        assertEquals("edit", next.getStringExtra("type"));

        // The clicks are debounced: the next one counts once the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.button_back).performClick();
        assertTrue(info.isFinishing());
    }
}
