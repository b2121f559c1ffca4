/*
 * Lets the user choose from a list of delivery companies. loadData reads the "type" extra, sets up
 * the list and its adapter, and then makes a single request for the companies.
 * DeliveryListResponseHandler and the click and refresh listeners reach deliveryList and the
 * adapter through the static accessors. The adapter holds the same deliveryList instance, so
 * filling that list and calling refreshAdapter updates the screen.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.LinearLayout;

import app.adapter.SingleTextAdapter;
import app.aftersale.ui.DeliveryItemClickListener;
import app.aftersale.ui.DeliveryListResponseHandler;
import app.aftersale.ui.DeliveryRefreshListener;
import app.request.RequestParamsBuilder;
import app.model.CompanyInfo;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递列表页面
 */
public class DeliveryActivity extends BaseActivity {

    /**
     * Bound by DeliveryActivity_ViewBinding to the view with ID lv_express.
     */
    public PullToRefreshListView lvDelivery;

    public LinearLayout layoutWarn;

    // 快递列表适配器
    public SingleTextAdapter deliveryAdapter;

    // 快递列表
    public List<CompanyInfo> deliveryList;

    // 类型
    public String deliveryType;

    // 页面布局
    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(DeliveryActivity owner) {
        return owner.activity;
    }

    public static List<CompanyInfo> getDeliveryList(DeliveryActivity owner) {
        return owner.deliveryList;
    }

    /**
     * Delegates to updateAdapter, which creates the adapter on the first call and otherwise
     * redraws it.
     */
    public static void refreshAdapter(DeliveryActivity owner) {
        owner.updateAdapter();
    }

    @Override
    public int getLayoutId() {
        return 2131427388;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    //初始化View
    @Override
    public void initView() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void loadData() {
        deliveryType = getIntent().getStringExtra("type");

        // 列表点击事件
        lvDelivery.setOnItemClickListener(new DeliveryItemClickListener(this));

        // 快递列表
        deliveryList = new ArrayList<>();

        // The adapter is attached while the list is still empty. Rows appear once the handler
        // fills deliveryList and refreshes.
        updateAdapter();
        loadDeliveries(1);
    }

    /**
     * 更新适配器
     */
    public final void updateAdapter() {
        if (deliveryAdapter == null) {
            deliveryAdapter = new SingleTextAdapter(activity, deliveryList);
            lvDelivery.setAdapter(deliveryAdapter);
        } else {
            deliveryAdapter.notifyDataSetChanged();
        }

        // A new refresh listener replaces the old one on every call.
        lvDelivery.setOnRefreshListener(new DeliveryRefreshListener(this));
    }

    //加载快递列表
    public void loadDeliveries(int type) {
        // Only type 1 shows the loading view. The type is also passed on to the handler.
        if (type == 1) {// 正常加载
            showLoading();
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("id", "order", 0);
        params.put("desc", "sort", 0);
        // Always asks for page 1 with a page size of 999, so the whole list comes in one request
        // and there is no paging.
        params.put("1", "page", 0);
        params.put("999", "page_size", 10000);

        AsyncHttpClient client = new AsyncHttpClient(false,80, 443);
        client.setTimeout(60 * 1000);
        // 设置头信息
        SessionManager sessionManager = SessionManager.getInstance();
        // The Authorization header is added only when the session token is non-null and non-empty.
        if (sessionManager.getToken() != null && sessionManager.getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getToken());
        }

        final DeliveryListResponseHandler responseHandler = new DeliveryListResponseHandler(this, type);

        client.get("https://api.store.example/v3/delivery/list", params.build(), responseHandler);
    }
}
