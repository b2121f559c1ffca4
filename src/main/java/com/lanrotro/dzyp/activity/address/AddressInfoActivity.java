/*
 * Edits or deletes an existing shipping address that arrives as the serializable "addressInfo"
 * extra. loadData fills the form and builds selectedRegion from the stored province, city, area
 * and street. A new region can replace it through the EventBus event after ProvinceActivity is
 * opened with type "edit". Saving calls deleteAddress(0) on the original id, with
 * AddressInfoSubmitHandler receiving that state, while saveAddress posts the form to the create
 * endpoint. The delete button opens a confirmation dialog whose answer goes to
 * AddressInfoCallback.
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.address.listener.AddressInfoCallback;
import app.address.listener.AddressInfoSaveHandler;
import app.address.listener.AddressInfoSubmitHandler;
import app.address.listener.AddressInfoSwitchListener;
import app.dialog.TwoButtonDialog;
import model.ItemDetail;
import app.request.RequestParamsBuilder;
import app.model.AddressInfo;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址编辑
 */
public class AddressInfoActivity extends BaseActivity {
    public EditText edName;
    public EditText edMobile;
    public TextView tvCity;
    public EditText edAddress;
    public SwitchButton swhbtnDefault;

    /**
     * The address being edited; its id is used to build the delete URL.
     */
    public AddressInfo addressInfo;
    public int isDefault = 0;
    public ItemDetail selectedRegion;

    public static void setIsDefault(AddressInfoActivity owner, int isDefault) {
        owner.isDefault = isDefault;
    }

    public static Activity getActivity(AddressInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getHostActivity(AddressInfoActivity owner) {
        return owner.activity;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_info;
    }

    @Override
    public void loadData() {
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
        // getIsDefault is a string, so parseInt throws NumberFormatException for any value that is
        // not an integer, such as an empty one.
        isDefault = Integer.parseInt(addressInfo.getIsDefault());
        // Only the value 1 checks the switch; any other value leaves the switch in its layout
        // state.
        if(isDefault == 1){
            swhbtnDefault.setChecked(true);
        }
        edName.setText(addressInfo.getName());
        edMobile.setText(addressInfo.getMobile());
        edAddress.setText(addressInfo.getLocation());

        // Built from the stored address, so a save made without choosing a new region sends the
        // same four fields again.
        selectedRegion = new ItemDetail();
        selectedRegion.setCode(addressInfo.getProvince());
        selectedRegion.setName(addressInfo.getCity());
        selectedRegion.setLabel(addressInfo.getArea());
        selectedRegion.setSummary(addressInfo.getStreet());

        tvCity.setText(selectedRegion.getCode()+" "+ selectedRegion.getName() + " "
                +selectedRegion.getLabel()+" " + selectedRegion.getSummary());
    }

    @Override
    public void initView() {
        swhbtnDefault.setOnCheckedChangeListener(new AddressInfoSwitchListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得InputMethodManager 对象
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                // 调用hideSoftInputFromWindow 方法隐藏键盘
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_add:
                Intent intent = new Intent(activity, ProvinceActivity.class);
                intent.putExtra("type","edit");
                startActivity(intent);
                break;
            case R.id.button_save:
                // Same field checks as on the add screen. Here selectedRegion has already been set
                // by loadData.
                if(edName.getText().toString().length() == 0) {
                    showToast("请先填写收货人姓名");
                    return;
                }
                if(edMobile.getText().toString().length() == 0) {
                    showToast("请先填写收货人手机号码");
                    return;
                }
                if(selectedRegion == null) {
                    showToast("请先填写收货人所在地区");
                    return;
                }
                if(edAddress.getText().toString().length() == 0) {
                    showToast("请先填写收货人详细地址");
                    return;
                }
                // 提交时先删除原地址
                deleteAddress(0);
                break;
            case R.id.button_delete:
                // Nothing is deleted until the dialog's answer reaches AddressInfoCallback.
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.show(activity, "提示", "确认删除地址", "取消", "确认");
                dialog.setListener(new AddressInfoCallback(this));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressSuccessEvent(ItemDetail region) {
        selectedRegion = region;
        tvCity.setText(region.getCode()+" "+ region.getName() + " "
                +region.getLabel()+" " + region.getSummary());
    }

    /**
     * 保存地址
     */
    public void saveAddress() {
        // Uses the same parameters and create endpoint as the add screen, not an update of the
        // existing record.
        showLoading();
        RequestParamsBuilder addAddressParams = new RequestParamsBuilder();
        addAddressParams.add(selectedRegion.getCode(), "province", 0);
        addAddressParams.add(selectedRegion.getName(), "city", 0);
        addAddressParams.add(selectedRegion.getLabel(), "area", 0);
        addAddressParams.add(selectedRegion.getSummary(), "street", 0);
        addAddressParams.add(edAddress.getText().toString(), "address", 0);
        addAddressParams.add(edName.getText().toString(), "name", 0);
        addAddressParams.add(edMobile.getText().toString(), "mobile", 0);
        addAddressParams.add(isDefault+"", "is_default", 10000);

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        client.post("https://api.mall.example/v3/address/create", addAddressParams.build(), new AddressInfoSaveHandler(this));
    }

    public void deleteAddress(int deleteState) {
        showLoading();
        // The id goes into the path, and the request carries no parameters.
        String url = "https://api.mall.example/v3/address/" + addressInfo.getId() + "/delete";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // deleteState is passed to the handler unchanged, together with this activity.
        client.delete(url, null, new AddressInfoSubmitHandler(this, deleteState));
    }
}
