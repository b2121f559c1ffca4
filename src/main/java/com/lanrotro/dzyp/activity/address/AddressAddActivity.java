/*
 * Collects a new shipping address and posts it to the create endpoint. The region is picked in
 * ProvinceActivity, opened with type "add", and comes back as an ItemDetail event;
 * AddressSuccessEvent stores it in selectedRegion, and usesEventBus returns true so that event can
 * arrive. The default switch updates isDefault through AddressAddSwitchListener and setIsDefault.
 * submit checks each field before building the request and leaves the result to
 * AddressAddResponseHandler.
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

import app.address.listener.AddressAddResponseHandler;
import app.address.listener.AddressAddSwitchListener;
import model.ItemDetail;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址添加
 */
public class AddressAddActivity extends BaseActivity {
    public EditText edName;
    public EditText edMobile;
    public TextView tvCity;
    public EditText edAddress;
    public SwitchButton swhbtnDefault;

    /**
     * Sent as is_default; it starts at 0 and is changed by setIsDefault when the switch moves.
     */
    public int isDefault = 0;
    /**
     * Stays null until a region event arrives, and submit treats null as a missing region.
     */
    public ItemDetail selectedRegion;

    public static void setIsDefault(AddressAddActivity owner, int isDefault) {
        owner.isDefault = isDefault;
    }

    public static Activity getHostActivity(AddressAddActivity owner) {
        return owner.activity;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        swhbtnDefault.setOnCheckedChangeListener(new AddressAddSwitchListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no view handled. A press on such an area hides the soft
        // keyboard when a focused view with a window token exists.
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
            case R.id.id_back_imageview:
                finish();
                break;
            case R.id.id_regionclick_relativelayout:
                Intent intent = new Intent(activity, ProvinceActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);
                break;
            case R.id.id_add_save_textView:
                submit();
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
     * 提交地址
     */
    public void submit() {
        // Checks run in form order and stop at the first empty field, with a toast naming it. No
        // request is sent until all four pass.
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

        // The loading dialog appears only after every check has passed.
        showLoading();
        RequestParamsBuilder addAddressParams = new RequestParamsBuilder();
        // Region fields map by position: code to province, name to city, label to area and summary
        // to street.
        addAddressParams.add(selectedRegion.getCode(), "province", 0);
        addAddressParams.add(selectedRegion.getName(), "city", 0);
        addAddressParams.add(selectedRegion.getLabel(), "area", 0);
        addAddressParams.add(selectedRegion.getSummary(), "street", 0);
        addAddressParams.add(edAddress.getText().toString(), "address", 0);
        addAddressParams.add(edName.getText().toString(), "name", 0);
        addAddressParams.add(edMobile.getText().toString(), "mobile", 0);
        // isDefault is sent as its decimal string.
        addAddressParams.add(isDefault+"", "is_default", 10000);

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.post("https://api.mall.example/v3/address/create", addAddressParams.build(), new AddressAddResponseHandler(this));
    }
}
