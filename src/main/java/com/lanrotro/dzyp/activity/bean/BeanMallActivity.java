/*
 * Shows a header containing tvBalance above a paged, pull-to-refresh grid of exchange items, and
 * sends an exchange request for a chosen item. loadData creates the list and the adapter, then
 * requests only member info. loadExchangeList and exchangeItem are not called anywhere in this
 * class, so other code must start them, such as the handlers or the item click listener given to
 * the adapter. Handlers reach the views, the items and the application through the static
 * accessors.
 */
package com.lanrotro.dzyp.activity.bean;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bean.handler.BeanMallDetailHandler;
import app.bean.handler.BeanMallExchangeClickListener;
import app.bean.handler.BeanMallExchangeHandler;
import app.bean.handler.BeanMallListHandler;
import app.bean.handler.BeanMallRefreshListener;
import app.adapter.CouponAdapter;
import app.request.RequestParamsBuilder;
import app.model.ExchangeItem;
import app.picture.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * BeanMallActivity
 */
public class BeanMallActivity extends BaseActivity {

    public PullToRefreshGridView gvBean;
    public LinearLayout layoutWarn;

    // 头部
    public TextView tvBalance;

    /**
     * Created empty in loadData; mode 3 of loadExchangeList uses its size to choose the next page.
     */
    public List<ExchangeItem> items;
    public CouponAdapter adapter;

    /**
     * Built when the activity is constructed and passed to the adapter when it is created, so item
     * taps reach BeanMallExchangeClickListener.
     */
    public View.OnClickListener itemClickListener = new BeanMallExchangeClickListener(this);


    // Accessors used by the listener and response handler classes
    public static Activity getHostActivity(BeanMallActivity beanMallActivity) {
        return beanMallActivity.activity;
    }

    public static Activity getHostContext(BeanMallActivity beanMallActivity) {
        return beanMallActivity.activity;
    }

    public static Activity getHostOwner(BeanMallActivity beanMallActivity) {
        return beanMallActivity.activity;
    }

    public static Activity getHostRef(BeanMallActivity beanMallActivity) {
        return beanMallActivity.activity;
    }

    public static MyApplication getApp(BeanMallActivity beanMallActivity) {
        return beanMallActivity.application;
    }

    public static MyApplication getAppInstance(BeanMallActivity beanMallActivity) {
        return beanMallActivity.application;
    }

    public static TextView getBalanceView(BeanMallActivity beanMallActivity) {
        return beanMallActivity.tvBalance;
    }

    public static List<ExchangeItem> getItems(BeanMallActivity beanMallActivity) {
        return beanMallActivity.items;
    }

    public static void refreshList(BeanMallActivity beanMallActivity) {
        beanMallActivity.updateAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_continuous_loading;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Inflated with no parent and added as a grid header; tvBalance is looked up inside it.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.header_az_my_bean_mall, null);

        gvBean.getRefreshableView().addHeaderView(headerLayout);
        tvBalance = headerLayout.findViewById(R.id.tvBalance);
    }

    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.backView) {
            finish();
        }
    }


    public void exchangeItem(ExchangeItem item) {
        // The loading indicator is always shown before the exchange request.
        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        // Sends type 3 together with the item's id; the POST response goes to
        // BeanMallExchangeHandler.
        params.add("3", "type", 0);
        params.add(item.getId(), "amount", 10000);

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.post("https://api.shop.example/v3/finance/exchange", params.build(), new BeanMallExchangeHandler(this));
    }

    /**
     * 加载用户详情
     *
     * @param mode 模式
     */
    public void loadMemberInfo(final int mode) {
        // Only mode 1 shows the loading indicator.
        if (mode == 1) {
            showLoading();
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);

        String url = "https://api.shop.example/v3/member/" + application.getUserInfo().getMemberId() + "/info";

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new BeanMallDetailHandler(this, mode));
    }

    @Override
    public void loadData() {
        // 初始化商品适配器
        this.items = new ArrayList<>();
        // The adapter is created on the empty list before any request is sent, so the grid already
        // has an adapter when data arrives.
        updateAdapter();

        // 请求用户详情数据
        loadMemberInfo(1);
    }

    /**
     * 更新适配器
     */
    public final void updateAdapter() {
        // The adapter is created on the first call only, and later calls just report a change. A
        // new refresh listener replaces the previous one every time.
        if (adapter == null) {
            this.adapter = new CouponAdapter(activity, items, itemClickListener);
            gvBean.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // 给gridview设置刷新事件监听器
        gvBean.setOnRefreshListener(new BeanMallRefreshListener(this));
    }

    /**
     * 加载商品列表
     *
     * @param mode 模式
     */
    public void loadExchangeList(final int mode) {
        if (mode == 1) {
            showLoading();
        }

        // Mode 3 asks for the page after the items already held: 60 items give 60 / 20 + 1 = 4.
        // Other modes ask for page 1.
        int page = 1;
        if (mode == 3)
            page = items.size() / 20 + 1;

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("0", "type", 0);
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        // Authorization is sent only for a non-null, non-empty token.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        // The handler receives the mode and page that shaped this request.
        client.get("https://api.shop.example/v3/finance/exchangelist", params.build(), new BeanMallListHandler(this, mode, page));
    }
}
