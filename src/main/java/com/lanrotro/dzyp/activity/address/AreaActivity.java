/*
 * Lists the child locations of the item passed in the intent, for the user to pick from.
 * loadData() reads the type, province and locationInfo extras, sets the item click listener,
 * builds an empty adapter and starts the request. AreaLoadHandler receives the activity and the
 * request type. getActivity, getHostActivity and getContext all return the same host activity; the
 * other static helpers read the list or an extra, or rerun updateAdapter(), for a given instance.
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.NamedItemAdapter;
import app.address.listener.AreaItemClickListener;
import app.address.listener.AreaLoadHandler;
import app.address.listener.AreaRefreshListener;
import app.request.RequestParamsBuilder;
import app.model.AreaItem;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseActivity {
    public PullToRefreshListView lvLocation;
    public LinearLayout layoutWarn;

    public List<AreaItem> locationList;
    public NamedItemAdapter adapter;
    /**
     * These three are copied from the intent in loadData(). Within this class they are read only
     * through the static getters.
     */
    public String type;
    public String province;
    public AreaItem locationInfo;

    public static List<AreaItem> getLocationList(AreaActivity owner) {
        return owner.locationList;
    }

    public static Activity getActivity(AreaActivity owner) {
        return owner.activity;
    }

    public static String getType(AreaActivity owner) {
        return owner.type;
    }

    public static String getProvince(AreaActivity owner) {
        return owner.province;
    }

    public static AreaItem getLocationInfo(AreaActivity owner) {
        return owner.locationInfo;
    }

    public static void callUpdateAdapter(AreaActivity owner) {
        owner.updateAdapter();
    }

    public static void refreshAdapter(AreaActivity owner) {
        owner.updateAdapter();
    }

    public static Activity getHostActivity(AreaActivity owner) {
        return owner.activity;
    }

    public static Activity getContext(AreaActivity owner) {
        return owner.activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
        }
    }

    /**
     * The int parameter hides the String field type, so here type is the request type. A value of
     * 1 shows the loading indicator, and the value is passed on to AreaLoadHandler.
     */
    public void loadLocations(int type) {
        if (type == 1)
            showLoading();

        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // If the locationInfo extra was absent, getCode() throws NullPointerException here. The
        // request pairs the parent's code with type 3; CityActivity sends 2, StreetActivity sends
        // 4, and ProvinceActivity sends 1 with no parent.
        requestParams.add(locationInfo.getCode(), "parent_id", 0);
        requestParams.add("3", "type", 10000);

        // Uses a 60 000 ms timeout. Authorization is sent only when the session token is non-null
        // and non-empty.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0)
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        client.get("https://api.mall.example/v3/common/location", requestParams.build(), new AreaLoadHandler(this, type));
    }

    @Override
    public void loadData() {
        // The extras must be read before loadLocations(1) below, because that call dereferences
        // locationInfo.
        type = getIntent().getStringExtra("type");
        province = getIntent().getStringExtra("province");
        locationInfo = (AreaItem) getIntent().getSerializableExtra("locationInfo");

        lvLocation.setOnItemClickListener(new AreaItemClickListener(this));

        locationList = new ArrayList<>();
        updateAdapter();

        loadLocations(1);
    }

    /**
     * The first call creates the adapter over locationList; later calls notify it instead of
     * rebuilding it. Each call also installs a new AreaRefreshListener.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new NamedItemAdapter(activity, locationList);
            lvLocation.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        lvLocation.setOnRefreshListener(new AreaRefreshListener(this));
    }
}
