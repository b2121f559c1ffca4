/*
 * Shows the user's saved addresses in a pull-to-refresh list, fetched 20 at a time from the
 * address list endpoint. loadData() creates the empty list, sets the item click listener and
 * builds the adapter. Each onResume() then asks for page 1 again. The response handler is given
 * the activity, the request type and the page number, and the static helpers read an instance's
 * list or host activity or rerun its updateAdapter().
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.DefaultAddressAdapter;
import app.address.listener.AddressSelectItemClickListener;
import app.address.listener.AddressSelectRefreshListener;
import app.address.listener.AddressSelectLoadHandler;
import app.request.RequestParamsBuilder;
import app.model.AddressInfo;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectActivity extends BaseActivity {
    public PullToRefreshListView lvAddress;
    public LinearLayout layoutWarn;

    /**
     * Starts as an empty list in loadData(). The adapter is built over this list object, and
     * loadAddresses(3) works out the next page from its size.
     */
    public List<AddressInfo> addressList;
    public DefaultAddressAdapter adapter;

    public static List<AddressInfo> getAddressList(AddressSelectActivity owner) {
        return owner.addressList;
    }

    public static void callUpdateAdapter(AddressSelectActivity owner) {
        owner.updateAdapter();
    }

    public static Activity getActivity(AddressSelectActivity owner) {
        return owner.activity;
    }

    public static void refreshAdapter(AddressSelectActivity owner) {
        owner.updateAdapter();
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_select;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including on return from AddressAddActivity, so the list is
        // fetched again from page 1 each time.
        loadAddresses(1);
    }

    /**
     * Only the back and add ids are handled; any other id passes through the switch with no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_add:
                startActivity(new Intent(activity, AddressAddActivity.class));
                break;
        }
    }

    /**
     * A type of 1 shows the loading indicator and a type of 3 requests the page after those
     * already held. Any other value fetches page 1 with no indicator. The type and the page are
     * both handed on to AddressSelectLoadHandler.
     */
    public void loadAddresses(int type) {
        if (type == 1)
            showLoading();

        int page = 1;
        // Pages hold 20 items. With 40 addresses held, 40 / 20 + 1 gives page 3, and with 45 held,
        // integer division also gives 3. This needs addressList to be non-null, so loadData() must
        // have run first.
        if (type == 3)
            page = addressList.size() / 20 + 1;

        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.add("id", "order", 0);
        requestParams.add("desc", "sort", 0);
        requestParams.add(page + "", "page", 0);
        requestParams.add("20", "page_size", 10000);

        // Uses default ports 80 and 443 and a 60 000 ms timeout. The Authorization header is added
        // only when the session token is non-null and non-empty.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0)
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        client.get("https://api.mall.example/v3/address/list", requestParams.build(), new AddressSelectLoadHandler(this, type, page));
    }

    @Override
    public void loadData() {
        lvAddress.setOnItemClickListener(new AddressSelectItemClickListener(this));

        addressList = new ArrayList<>();
        updateAdapter();
    }

    /**
     * The first call builds the adapter over addressList and attaches it; later calls only notify
     * the existing adapter. Every call also installs a new refresh listener.
     */
    public final void updateAdapter() {
        if (adapter == null) {
            adapter = new DefaultAddressAdapter(activity, addressList);
            lvAddress.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        lvAddress.setOnRefreshListener(new AddressSelectRefreshListener(this));
    }
}
