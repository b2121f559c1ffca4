/*
 * Lists failed orders, requesting status "11" from the order-list endpoint 20 at a time, newest
 * first. loadData sets the item click listener, creates orderList and builds the adapter. onResume
 * reloads page 1 each time the screen returns. The static helpers give the list handler and
 * listeners the context, orderList and a way to rerun showOrders with a server time; orderList is
 * the shared state they read.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.FailOrderItemClickListener;
import app.teltator.order.FailOrderListHandler;
import app.adapter.OrderSimpleAdapter;
import app.teltator.order.FailOrderRefreshListener;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderFailInfo;
import app.picture.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选失败订单页
 */
public class AlbbOrderFailActivity extends BaseActivity {

    public PullToRefreshListView lvOrder;
    public LinearLayout layoutWarn;

    /**
     * Created in loadData; its size sets the next page number, so it must exist before a mode 3
     * load.
     */
    public List<AlbbOrderFailInfo> orderList;
    public OrderSimpleAdapter adapter;

    public static Activity getInfoContext(AlbbOrderFailActivity owner) {
        return owner.activity;
    }

    public static Activity getLoginContext(AlbbOrderFailActivity owner) {
        return owner.activity;
    }

    public static List<AlbbOrderFailInfo> getOrderList(AlbbOrderFailActivity owner) {
        return owner.orderList;
    }

    public static void setTimestamp(AlbbOrderFailActivity owner, String serverTime) {
        owner.showOrders(serverTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the loading view and requests page 1 again.
        loadOrders(1);
    }

    @Override
    public void loadData() {
        lvOrder.setOnItemClickListener(new FailOrderItemClickListener(this));
        //订单列表
        orderList = new ArrayList<>();
        // The adapter starts with the local timestamp as its extra value; setTimestamp passes a
        // server time through the same method.
        showOrders(AppUtils.getTimestamp());
    }

    /**
     * 加载订单
     *
     * @param mode 1 shows the loading view, 3 loads the next page
     */
    public void loadOrders(final int mode) {
        if (mode == 1) {
            showLoading();
        }

        int page = 1;
        // In mode 3 the next page comes from the loaded count by integer division: 20 orders give
        // 20/20+1 = 2, and 39 give 1+1 = 2. Other modes use page 1.
        if (mode == 3) {
            page = (orderList.size() / 20) + 1;
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("11", "stats", 0);
        params.put("created_at", "order", 0);
        params.put("desc", "sort", 0);
        params.put("" + page, "page", 0);
        // This page size of 20 must stay equal to the divisor used for the page number.
        params.put("20", "page_size", 10000);

        String url = "https://api.mall.example/v3/order/list";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null
                && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization",
                    application.getUserInfo().getToken());
        }
        // mode and page are passed to the handler together with this screen.
        client.get(url, params.build(), new FailOrderListHandler(
                this, mode, page));
    }

    /**
     * 返回
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            this.finish();
        }
    }

    /**
     * 显示订单
     */
    public final void showOrders(String extra) {
        // On the first call the adapter is created and attached. On later calls the same adapter
        // gets the new extra value and is told to redraw.
        if (adapter == null) {
            adapter = new OrderSimpleAdapter(activity, orderList, extra);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.extra = extra;
            adapter.notifyDataSetChanged();
        }
        // The refresh listener is replaced on each call with a new instance.
        lvOrder.setOnRefreshListener(new FailOrderRefreshListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.action_albb_fail;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }
}
