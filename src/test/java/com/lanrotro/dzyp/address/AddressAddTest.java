/*
 * Drives the add-address form through its region pickers and save button against canned API
 * replies. The first test walks the province, city, area and street screens in turn, building each
 * from the intent the previous screen started, then fills the form and saves. The second checks
 * the form's required-field toasts. The third skips the pickers by posting the region on the
 * EventBus and checks a refused save. Every picker uses the same location path, so its reply is
 * set just before that picker is built.
 */
package com.lanrotro.dzyp.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.address.AddressAddActivity;
import com.lanrotro.dzyp.activity.address.AreaActivity;
import com.lanrotro.dzyp.activity.address.CityActivity;
import com.lanrotro.dzyp.activity.address.ProvinceActivity;
import com.lanrotro.dzyp.activity.address.StreetActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Adding an address: the region picked level by level, then the form saved. */
public class AddressAddTest extends AddressScreens {
    static final String LOCATION = "/v3/common/location";

    @Test
    public void addsAnAddressAfterPickingProvinceCityAreaAndStreet() {
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        add.findViewById(R.id.id_regionclick_relativelayout).performClick();

        // Each reply holds one row, so tapping index 0 on a picker picks that row and starts the
        // next level.
        api.answer("GET", HOST, LOCATION, locations("44", "广东省"));
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        tap(province.lvLocation, 0);
        api.answer("GET", HOST, LOCATION, locations("4401", "广州市"));
        CityActivity city = Robolectric.buildActivity(CityActivity.class, shadowOf(province).getNextStartedActivity()).setup().get();
        tap(city.lvLocation, 0);
        api.answer("GET", HOST, LOCATION, locations("440106", "天河区"));
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, shadowOf(city).getNextStartedActivity()).setup().get();
        tap(area.lvLocation, 0);
        api.answer("GET", HOST, LOCATION, locations("440106001", "石牌街道"));
        StreetActivity street = Robolectric.buildActivity(StreetActivity.class, shadowOf(area).getNextStartedActivity()).setup().get();
        tap(street.lvLocation, 0);

        // The street list leads back to the form, which shows the four names in turn.
        Intent back = shadowOf(street).getNextStartedActivity();
        // Only the class of the started intent is checked; the form whose region text is then read
        // is the instance built at the start.
        assertEquals(AddressAddActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("广东省 广州市 天河区 石牌街道", add.tvCity.getText().toString());

        // The create reply is set before the save click so the save request finds it; errno 0
        // leads to the toast and to the form closing.
        api.answer("POST", HOST, "/v3/address/create", "{\"errno\":0,\"msg\":\"添加成功\"}");
        add.edName.setText("张三");
        add.edMobile.setText("13800000001");
        add.edAddress.setText("中山大道1号");
        add.findViewById(R.id.id_add_save_textView).performClick();

        waitForToast("添加成功");
        assertTrue(add.isFinishing());
    }

    @Test
    public void savingWithoutNameOrMobileShowsWhatIsMissingAndSendsNothing() {
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        add.findViewById(R.id.id_add_save_textView).performClick();
        waitForToast("请先填写收货人姓名");

        add.edName.setText("张三");
        add.findViewById(R.id.id_add_save_textView).performClick();
        waitForToast("请先填写收货人手机号码");

        // Both refusals come before any request, so the recorded request list is still empty.
        assertTrue(api.requests().isEmpty());
    }

    @Test
    public void aRefusedSaveKeepsTheFormOpenWithTheShopsMessage() {
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        // The region the street list posts.
        EventBus.getDefault().post(region());
        add.edName.setText("张三");
        add.edMobile.setText("13800000001");
        add.edAddress.setText("中山大道1号");
        // A non-zero errno (1002 here) is shown as its msg text, and the form stays open.
        api.answer("POST", HOST, "/v3/address/create", "{\"errno\":1002,\"msg\":\"手机号码格式不正确\"}");
        add.findViewById(R.id.id_add_save_textView).performClick();

        waitForToast("手机号码格式不正确");
        assertEquals(false, add.isFinishing());
    }

    /**
     * Packs the province, city, area and street names into the code, name, label and summary
     * fields, matching the four names the picker walk ends with.
     */
    static model.ItemDetail region() {
        model.ItemDetail region = new model.ItemDetail();
        region.setCode("广东省");
        region.setName("广州市");
        region.setLabel("天河区");
        region.setSummary("石牌街道");
        return region;
    }
}
