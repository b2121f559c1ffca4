/*
 * Lists the locations under the item passed in the intent and lets the user pick one. loadData()
 * copies the type, province, city and locationInfo extras into fields, sets the item click
 * listener, builds an empty adapter and starts the request. StreetResponseHandler is given the
 * activity and the request type. The static helpers read each of these fields, the list or the
 * host activity, the last under several names, or rerun updateAdapter(), for a given instance.
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.NamedItemAdapter;
import app.address.listener.StreetItemClickListener;
import app.address.listener.StreetRefreshListener;
import app.address.listener.StreetResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.AreaItem;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StreetActivity extends BaseActivity {
    public PullToRefreshListView lvLocation;
    public LinearLayout layoutWarn;

    public List<AreaItem> locationList;
    public NamedItemAdapter adapter;
    /**
     * Copied from the intent in loadData() and otherwise read only through the static getters in
     * this class.
     */
    public String type;
    public String province;
    public String parentProvince;
    /**
     * Its code is sent as parent_id, so it must be non-null before loadLocations() runs.
     */
    public AreaItem locationInfo;

    public static List<AreaItem> getLocationList(StreetActivity owner) {
        return owner.locationList;
    }

    public static String getProvince(StreetActivity owner) {
        return owner.province;
    }

    public static String getParentProvince(StreetActivity owner) {
        return owner.parentProvince;
    }

    public static AreaItem getLocationInfo(StreetActivity owner) {
        return owner.locationInfo;
    }

    public static String getType(StreetActivity owner) {
        return owner.type;
    }

    public static Activity getActivity(StreetActivity owner) {
        return owner.activity;
    }

    public static void callUpdateAdapter(StreetActivity owner) {
        owner.updateAdapter();
    }

    public static void refreshAdapter(StreetActivity owner) {
        owner.updateAdapter();
    }

    public static Activity getHostActivity(StreetActivity owner) {
        return owner.activity;
    }

    public static Activity getContext(StreetActivity owner) {
        return owner.activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_street;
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
     * 1 shows the loading indicator, and the value is forwarded to StreetResponseHandler.
     */
    public void loadLocations(int type) {
        if (type == 1)
            showLoading();

        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // If the locationInfo extra was absent, this getCode() call throws NullPointerException.
        // The query pairs the parent's code with type 4.
        requestParams.add(locationInfo.getCode(), "parent_id", 0);
        requestParams.add("4", "type", 10000);

        // Uses a 60 000 ms timeout. The Authorization header is added only when the session token
        // is non-null and non-empty.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0)
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        client.get("https://api.mall.example/v3/common/location", requestParams.build(), new StreetResponseHandler(this, type));
    }

    @Override
    public void loadData() {
        // All the extras are read before loadLocations(1) at the end of this method, which depends
        // on locationInfo.
        type = getIntent().getStringExtra("type");
        province = getIntent().getStringExtra("province");
        // parentProvince holds the city, which AreaItemClickListener sends as the "city" extra.
        parentProvince = getIntent().getStringExtra("city");
        locationInfo = (AreaItem) getIntent().getSerializableExtra("locationInfo");

        lvLocation.setOnItemClickListener(new StreetItemClickListener(this));

        locationList = new ArrayList<>();
        updateAdapter();

        loadLocations(1);
    }

    /**
     * The first call builds the adapter over locationList; later calls only notify it of changes.
     * A new StreetRefreshListener replaces the previous one on every call.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new NamedItemAdapter(activity, locationList);
            lvLocation.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        lvLocation.setOnRefreshListener(new StreetRefreshListener(this));
    }
}
