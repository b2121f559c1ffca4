/*
 * Shows a paged, pull-to-refresh list of orders that the server returns for stats "1", which the
 * class comment calls awaiting delivery. loadData creates the empty order list and the adapter
 * once. Each onResume then calls loadOrders(1), which requests a page of the order list and passes
 * the response, the load type and the page number to WaitDeliverListHandler. The static accessors
 * let the listener and handler classes reach the activity field, the shared orders list and
 * setAdapterText. orders must exist before a load-more call, because the page number is derived
 * from its size.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.WaitDeliverItemClickListener;
import app.teltator.order.WaitDeliverRefundClickListener;
import app.teltator.order.WaitDeliverRefreshListener;
import app.teltator.order.WaitDeliverListHandler;
import app.adapter.ClickableItemAdapter;
import app.model.OrderDetail;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待发货商品
 */
public class AlbbOrderWaitDeliverActivity extends BaseActivity {

    /**
     * Both views are assigned by the view binding before loadData runs, and unbind sets them back
     * to null.
     */
    public PullToRefreshListView lvOrder;
    public LinearLayout layoutWarn;

    public ClickableItemAdapter adapter;
    /**
     * Created empty in loadData and handed to the adapter; getOrders gives other classes this same
     * reference.
     */
    public List<OrderDetail> orders;

    /**
     * This accessor and the next two all return the same activity field inherited from
     * BaseActivity, so callers may use any of them.
     */
    public static Activity getActivity(AlbbOrderWaitDeliverActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityHandle(AlbbOrderWaitDeliverActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityRef(AlbbOrderWaitDeliverActivity owner) {
        return owner.activity;
    }

    public static List<OrderDetail> getOrders(AlbbOrderWaitDeliverActivity owner) {
        return owner.orders;
    }

    /**
     * Lets the handler classes redraw the list with a new server time by going through
     * setAdapterText.
     */
    public static void refreshAdapter(AlbbOrderWaitDeliverActivity owner, String serverTime) {
        owner.setAdapterText(serverTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_deliver;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        //设置listeview每项item的点击事件
        lvOrder.setOnItemClickListener(new WaitDeliverItemClickListener(this));
        // The list must exist before setAdapterText, because the first call builds the adapter
        // over it.
        orders = new ArrayList<>();
        // The local timestamp from AppUtils serves as the initial server time until a response
        // supplies another.
        setAdapterText(AppUtils.getTimestamp());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back to this screen reloads page 1
        // with the loading dialog.
        loadOrders(1);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * loadType 1 shows the loading dialog and fetches page 1, and 3 fetches the next page. Any
     * other value fetches page 1 without the dialog.
     */
    public void loadOrders(int loadType) {
        //刷新时显示加载框
        if (loadType == 1) {
            showLoading();
        }
        //如果是加载更多，获取分页数
        int pageIndex = 1;
        if (loadType == 3) {
            // Integer division by the page size of 20 gives the next page. For example, 0 orders
            // gives page 1 and 40 orders gives 40 / 20 + 1 = 3.
            pageIndex = orders.size() / 20 + 1;
        }
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // The request asks for stats "1", sorted by created_at descending, at the computed page.
        // The page size of 20 must match the divisor used above.
        requestParams.put("1", "stats", 0);
        requestParams.put("created_at", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put(pageIndex + "", "page", 0);
        requestParams.put("20", "page_size", 10000);
        String url = "https://api.shop.example/v3/order/list";
        // A new client is built for each call, using the standard HTTP and HTTPS ports and a 60000
        // ms timeout.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        // The Authorization header is added only when the session token is non-null and non-empty.
        // Otherwise the request goes out without it.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {//如果已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // The handler receives loadType and pageIndex so it can tell a refresh from a load-more
        // when it applies the result.
        WaitDeliverListHandler listHandler = new WaitDeliverListHandler(this, loadType, pageIndex);
        httpClient.get(url, requestParams.build(), listHandler);
    }

    /**
     * This field initializer runs at construction, before loadData, so the listener is ready when
     * setAdapterText passes it to the adapter.
     */
    public View.OnClickListener clickListener = new WaitDeliverRefundClickListener(this);

    /**
     * The first call creates the adapter and attaches it to the list. Later calls only swap
     * serverTime and notify the adapter. The refresh listener is replaced on every call.
     */
    public final void setAdapterText(String str) {
        if (adapter == null) {
            adapter = new ClickableItemAdapter(activity, orders, clickListener, str);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.serverTime = str;
            adapter.notifyDataSetChanged();
        }
        lvOrder.setOnRefreshListener(new WaitDeliverRefreshListener(this));
    }
}
