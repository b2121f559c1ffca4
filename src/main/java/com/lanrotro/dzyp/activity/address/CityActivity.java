/*
 * Lists the locations under the item passed in the intent and lets the user pick one. loadData()
 * reads the type and locationInfo extras, sets the item click listener, builds an empty adapter
 * and requests the list. CityResponseHandler is given the activity and the request type. Several
 * static helpers return the same host activity under different names; the rest read the list or
 * extras, or rerun updateAdapter(), for a given instance.
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.NamedItemAdapter;
import app.address.listener.CityItemClickListener;
import app.address.listener.CityRefreshListener;
import app.address.listener.CityResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.AreaItem;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity {
    public PullToRefreshListView lvLocation;
    public LinearLayout layoutWarn;

    public List<AreaItem> locationList;
    public NamedItemAdapter adapter;
    /**
     * Both come from the intent in loadData(); locationInfo must be present before any
     * loadLocations() call.
     */
    public String type;
    public AreaItem locationInfo;

    public static List<AreaItem> getLocationList(CityActivity owner) {
        return owner.locationList;
    }

    public static Activity getActivity(CityActivity owner) {
        return owner.activity;
    }

    public static String getType(CityActivity owner) {
        return owner.type;
    }

    public static AreaItem getLocationInfo(CityActivity owner) {
        return owner.locationInfo;
    }

    public static void callUpdateAdapter(CityActivity owner) {
        owner.updateAdapter();
    }

    public static void refreshAdapter(CityActivity owner) {
        owner.updateAdapter();
    }

    public static Activity getHostActivity(CityActivity owner) {
        return owner.activity;
    }

    public static Activity getContext(CityActivity owner) {
        return owner.activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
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
     * The int parameter hides the String field type, so within this method type is the request
     * type. A value of 1 shows the loading indicator, and the value is forwarded to
     * CityResponseHandler.
     */
    public void loadLocations(int type) {
        if (type == 1)
            showLoading();

        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // getCode() on a missing locationInfo extra throws NullPointerException. The query sends
        // the parent's code with type 2.
        requestParams.add(locationInfo.getCode(), "parent_id", 0);
        requestParams.add("2", "type", 10000);

        // The timeout is 60 000 ms. The Authorization header is added only for a non-null,
        // non-empty session token.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0)
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        client.get("https://api.mall.example/v3/common/location", requestParams.build(), new CityResponseHandler(this, type));
    }

    @Override
    public void loadData() {
        // Reading the extras has to happen before loadLocations(1) at the end of this method,
        // which needs locationInfo.
        type = getIntent().getStringExtra("type");
        locationInfo = (AreaItem) getIntent().getSerializableExtra("locationInfo");

        lvLocation.setOnItemClickListener(new CityItemClickListener(this));

        locationList = new ArrayList<>();
        updateAdapter();

        loadLocations(1);
    }

    /**
     * Builds the adapter over locationList on the first call and only notifies it on later calls.
     * A fresh CityRefreshListener is installed every time.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new NamedItemAdapter(activity, locationList);
            lvLocation.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        lvLocation.setOnRefreshListener(new CityRefreshListener(this));
    }
}
