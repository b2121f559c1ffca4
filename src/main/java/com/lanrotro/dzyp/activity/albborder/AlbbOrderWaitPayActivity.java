/*
 * Shows a paged, pull-to-refresh list of order snapshots that the server returns for stats "0",
 * which the class comment calls awaiting payment. loadData creates the empty list and a
 * CountdownClickAdapter. Each onResume calls loadOrders(1), whose response goes to
 * WaitPayListResponseHandler along with the load type and page number. loadProductInfo fetches one
 * snapshot's product by id and gives the result to WaitPayOrderDetailHandler along with that
 * snapshot. The static accessors give the listener and handler classes the activity field, the
 * shared list and the adapter refresh.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.WaitPayItemClickListener;
import app.teltator.order.WaitPayItemActionListener;
import app.teltator.order.WaitPayRefreshListener;
import app.teltator.order.WaitPayListResponseHandler;
import app.teltator.order.WaitPayOrderDetailHandler;
import app.adapter.CountdownClickAdapter;
import app.model.OrderSnapshot;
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
 * 待支付商品
 */
public class AlbbOrderWaitPayActivity extends BaseActivity {

    /**
     * Both views are assigned by the view binding before loadData runs and set back to null by
     * unbind.
     */
    public PullToRefreshListView lvOrder;
    public LinearLayout layoutWarn;

    public CountdownClickAdapter adapter;
    /**
     * Created empty in loadData and passed to the adapter. getOrders returns this same reference,
     * and load-more paging reads its size.
     */
    public List<OrderSnapshot> orders;

    /**
     * All four of these accessors return the same activity field inherited from BaseActivity.
     */
    public static Activity getActivity(AlbbOrderWaitPayActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityContext(AlbbOrderWaitPayActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityHandle(AlbbOrderWaitPayActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityRef(AlbbOrderWaitPayActivity owner) {
        return owner.activity;
    }

    public static List<OrderSnapshot> getOrders(AlbbOrderWaitPayActivity owner) {
        return owner.orders;
    }

    /**
     * Lets the handler classes redraw the list with a new server time through setAdapterText.
     */
    public static void refreshAdapter(AlbbOrderWaitPayActivity owner, String serverTime) {
        owner.setAdapterText(serverTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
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
        //item点击监听
        lvOrder.setOnItemClickListener(new WaitPayItemClickListener(this));
        // The list must exist before setAdapterText builds the adapter over it.
        orders = new ArrayList<>();
        // The local timestamp from AppUtils is the starting server time that the adapter receives.
        setAdapterText(AppUtils.getTimestamp());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so page 1 is reloaded with the loading dialog each time the screen
        // returns.
        loadOrders(1);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 获取订单列表
     */
    public void loadOrders(int loadType) {
        //刷新时显示加载框
        if (loadType == 1) {
            // Only type 1 shows the dialog. Type 3 computes the next page, and any other type
            // fetches page 1 silently.
            showLoading();
        }
        //如果是加载更多，获取分页数
        int pageIndex = 1;
        if (loadType == 3) {
            // For example, 20 loaded snapshots give 20 / 20 + 1 = 2, and an empty list gives page
            // 1. The divisor must stay equal to page_size below.
            pageIndex = orders.size() / 20 + 1;
        }
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // This query differs from the delivery list only in asking for stats "0". The sort order
        // and page size are the same.
        requestParams.put("0", "stats", 0);
        requestParams.put("created_at", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put(pageIndex + "", "page", 0);
        requestParams.put("20", "page_size", 10000);
        String url = "https://api.shop.example/v3/order/list";
        // Each call builds its own client, using ports 80 and 443 and a 60000 ms timeout.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        // Unauthenticated requests go out without the Authorization header. It is added only when
        // a non-empty token exists.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            //已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // The handler receives loadType and pageIndex so it can distinguish a refresh from a
        // load-more.
        WaitPayListResponseHandler listResponseHandler = new WaitPayListResponseHandler(this, loadType, pageIndex);
        httpClient.get(url, requestParams.build(), listResponseHandler);
    }

    /**
     * 传给适配器的点击监听
     */
    public View.OnClickListener clickListener = new WaitPayItemActionListener(this);

    /**
     * The first call builds the adapter and attaches it to the list. Later calls update serverTime
     * and notify the adapter, and the refresh listener is reset on every call.
     */
    public final void setAdapterText(String str) {
        if (adapter == null) {
            adapter = new CountdownClickAdapter(activity, orders, str, clickListener);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.serverTime = str;
            adapter.notifyDataSetChanged();
        }
        lvOrder.setOnRefreshListener(new WaitPayRefreshListener(this));
    }

    /**
     * 查询商品详情
     */
    public void loadProductInfo(OrderSnapshot orderSnapshot) {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/alibabaproduct/" + orderSnapshot.getAlbbProductInfo().getProductId() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            //已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        WaitPayOrderDetailHandler infoHandler = new WaitPayOrderDetailHandler(this, orderSnapshot);
        httpClient.get(url, requestParams.build(), infoHandler);
    }
}
