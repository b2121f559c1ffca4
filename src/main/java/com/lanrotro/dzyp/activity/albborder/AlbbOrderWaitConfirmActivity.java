/*
 * Lists orders awaiting confirmation, with pull-to-refresh paging and a way to confirm each order.
 * loadData sets the item click listener, creates orderList and builds a ClickableOrderAdapter that
 * receives clickListener for its rows. onResume reloads page 1 through loadOrders, whose response
 * goes to OrderConfirmListHandler. confirmOrder sends a PUT with action confirm for one order and
 * passes the reply to OrderConfirmSubmitHandler. Static helpers give outside code the activity,
 * the list, a redraw and confirmOrderFor.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.AlbbOrderWaitConfirmClickListener;
import app.teltator.order.AlbbOrderWaitConfirmItemClickListener;
import app.teltator.order.OrderConfirmListHandler;
import app.teltator.order.OrderConfirmRefreshListener;
import app.teltator.order.OrderConfirmSubmitHandler;
import app.adapter.ClickableOrderAdapter;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderWaitConfirmInfo;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbbOrderWaitConfirmActivity extends BaseActivity {
    public PullToRefreshListView lvOrder;
    public LinearLayout layoutWarn;

    public List<AlbbOrderWaitConfirmInfo> orderList;
    public ClickableOrderAdapter adapter;
    /**
     * Built at construction with this activity. The same instance is handed to the adapter when
     * the adapter is first created.
     */
    public View.OnClickListener clickListener = new AlbbOrderWaitConfirmClickListener(this);

    /**
     * All five of these accessors return the same activity field.
     */
    public static Activity getActivity(AlbbOrderWaitConfirmActivity owner) {
        return owner.activity;
    }

    public static Activity getBaseActivity(AlbbOrderWaitConfirmActivity owner) {
        return owner.activity;
    }

    public static Activity getContextActivity(AlbbOrderWaitConfirmActivity owner) {
        return owner.activity;
    }

    public static Activity getHostActivity(AlbbOrderWaitConfirmActivity owner) {
        return owner.activity;
    }

    public static Activity getOwnerActivity(AlbbOrderWaitConfirmActivity owner) {
        return owner.activity;
    }

    /**
     * Returns the live list the adapter draws, not a copy.
     */
    public static List<AlbbOrderWaitConfirmInfo> getOrderList(AlbbOrderWaitConfirmActivity owner) {
        return owner.orderList;
    }

    /**
     * Lets outside code pass in a new server time and redraw the list.
     */
    public static void refreshList(AlbbOrderWaitConfirmActivity owner, String serverTime) {
        owner.updateAdapter(serverTime);
    }

    /**
     * Entry point for outside code to confirm one order; it simply forwards to confirmOrder.
     */
    public static void confirmOrderFor(AlbbOrderWaitConfirmActivity owner, AlbbOrderWaitConfirmInfo order) {
        owner.confirmOrder(order);
    }

    @Override
    public int getLayoutId() {
        return R.layout.albb_order_wait_confirm_activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the loading indicator.
        loadOrders(1);
    }

    @Override
    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void loadData() {
        lvOrder.setOnItemClickListener(new AlbbOrderWaitConfirmItemClickListener(this));
        orderList = new ArrayList<>();
        updateAdapter(AppUtils.getTimestamp());
    }

    /**
     * loadType 1 shows the loading indicator, and 3 requests the page after the orders already
     * loaded. Any other value reloads page 1 without the indicator. Type 3 reads orderList, so
     * loadData must have run before it.
     */
    public void loadOrders(final int loadType) {
        if (loadType == 1) {
            showLoading();
        }

        // Type 3 fetches the page after the orders already listed; any other type starts at page 1
        int offset = 0;
        if (loadType == 3) {
            offset = orderList.size();
        }
        // Example: with 20 orders loaded, type 3 gives 20 / 20 + 1 = page 2. Types 1 and 2 always
        // give page 1. The 20 must match the page_size value below.
        int page = offset / 20 + 1;

        RequestParamsBuilder params = new RequestParamsBuilder();
        // The query matches the underway list except for the stats value.
        params.put("2", "stats", 0);
        params.put("created_at", "order", 0);
        params.put("desc", "sort", 0);
        params.put(page + "", "page", 0);
        params.put("20", "page_size", 10000);

        String url = "https://api.shop.example/v3/order/list";

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The header is skipped when the session token is null or empty.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.get(url, params.build(), new OrderConfirmListHandler(this, loadType, page));

    }

    /**
     * The first call builds the adapter over orderList with clickListener and the server time.
     * Later calls only update the time and notify, so orderList must be changed in place, not
     * replaced. The refresh listener is set again on each call.
     */
    public final void updateAdapter(String serverTime) {
        if (adapter == null) {
            adapter = new ClickableOrderAdapter(activity, orderList, clickListener, serverTime);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.serverTime = serverTime;
            adapter.notifyDataSetChanged();
        }
        lvOrder.setOnRefreshListener(new OrderConfirmRefreshListener(this));
    }

    /**
     * Shows the loading indicator, then sends a PUT with action confirm to the operate path built
     * from this order's sn. The list is left unchanged here. Whatever follows is up to
     * OrderConfirmSubmitHandler.
     */
    public final void confirmOrder(AlbbOrderWaitConfirmInfo order) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("confirm", "action", 10000);

        String url = "https://api.shop.example/v3/order/" + order.getSn() + "/operate";
        // As with the list request, this uses its own client with a 60000 ms timeout and the token
        // header only when a token exists.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.put(url, params.build(), new OrderConfirmSubmitHandler(this));
    }
}
