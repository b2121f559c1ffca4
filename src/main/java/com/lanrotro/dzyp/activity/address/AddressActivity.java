/*
 * Shows shipping addresses in a pull-to-refresh list and fetches them page by page from the
 * address list endpoint. onResume requests page 1 every time the screen returns to the foreground.
 * AddressResponseHandler receives the reason and the page number. The static helpers give the
 * listener classes access to the list, the host activity and setupList. setupList builds the
 * adapter on first use and only notifies it afterwards, so addresses must exist before the first
 * call, and loadData creates it first.
 */
package com.lanrotro.dzyp.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.address.listener.AddressItemClickListener;
import app.address.listener.AddressRefreshListener;
import app.address.listener.AddressResponseHandler;
import app.adapter.AddressAdapter;
import app.request.RequestParamsBuilder;
import app.model.AddressInfo;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址页
 */
public class AddressActivity extends BaseActivity {
    public PullToRefreshListView lvAddress;
    public LinearLayout layoutWarn;

    public List<AddressInfo> addresses;

    public AddressAdapter adapter;

    public static List<AddressInfo> getAddresses(AddressActivity owner) {
        return owner.addresses;
    }

    public static Activity getActivity(AddressActivity owner) {
        return owner.activity;
    }

    public static Activity getHostActivity(AddressActivity owner) {
        return owner.activity;
    }

    public static void refresh(AddressActivity owner) {
        owner.setupList();
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reason 1 shows the loading dialog and requests page 1, so coming back from the add or
        // edit screen reloads from the start.
        loadAddresses(1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back_imageview:
                finish();
                break;
            case R.id.id_add_save_textView:
                startActivity(new Intent(activity, AddressAddActivity.class));
                break;
        }
    }

    /**
     * 加载地址列表
     * @param reason 加载原因（1 显示加载框，3 加载下一页）
     */
    public void loadAddresses(final int reason) {
        if(reason == 1) {
            showLoading();
        }

        int loadPage = 1;
        if(reason == 3) {
            // The next page comes from the count already loaded at 20 per page. For example, 40
            // addresses gives 40 / 20 = 2, so page 3 is requested.
            loadPage = addresses.size() / 20 + 1;
        }

        RequestParamsBuilder addressParams = new RequestParamsBuilder();
        addressParams.add("id", "order", 0);
        addressParams.add("desc", "sort", 0);
        addressParams.add(loadPage + "", "page", 0);
        addressParams.add("20", "page_size", 10000);

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only for a non-null, non-empty token; otherwise the
        // request is sent without it.
        if(SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        client.get("https://api.mall.example/v3/address/list", addressParams.build(), new AddressResponseHandler(this, reason, loadPage));
    }

    @Override
    public void loadData() {
        lvAddress.setOnItemClickListener(new AddressItemClickListener(this));

        addresses = new ArrayList<>();
        setupList();
    }

    public final void setupList() {
        // The adapter is created once around addresses; later calls only ask it to redraw.
        if (adapter == null) {
            adapter = new AddressAdapter(activity, addresses);
            lvAddress.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

        // Each call attaches a new refresh listener, replacing the one set before.
        lvAddress.setOnRefreshListener(new AddressRefreshListener(this));
    }
}
