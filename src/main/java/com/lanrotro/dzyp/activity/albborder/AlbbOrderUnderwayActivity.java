/*
 * Shows a pull-to-refresh list of orders fetched from the server in pages of 20. loadData attaches
 * the item click listener, creates the empty orderList and builds the adapter over it. onResume
 * then calls loadOrders(1) each time the screen comes back, and each response goes to
 * AlbbOrderUnderwayListHandler together with the load type and page number. The static helpers
 * expose the activity, the list and updateAdapter to code outside the class.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.AlbbOrderUnderwayItemClickListener;
import app.teltator.order.AlbbOrderUnderwayRefreshListener;
import app.teltator.order.AlbbOrderUnderwayListHandler;
import app.adapter.OrderListAdapter;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderUnderwayInfo;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbbOrderUnderwayActivity extends BaseActivity {
    /**
     * Filled in by AlbbOrderUnderwayActivity_ViewBinding and set to null again by its unbind.
     */
    public PullToRefreshListView lvOrder;
    public LinearLayout layoutWarn;

    /**
     * The adapter is built over this exact list object. Replacing the reference instead of
     * changing its contents would leave the adapter drawing the old list.
     */
    public List<AlbbOrderUnderwayInfo> orderList;
    public OrderListAdapter adapter;

    public static Activity getActivity(AlbbOrderUnderwayActivity owner) {
        return owner.activity;
    }

    public static Activity getBaseActivity(AlbbOrderUnderwayActivity owner) {
        return owner.activity;
    }

    public static List<AlbbOrderUnderwayInfo> getOrderList(AlbbOrderUnderwayActivity owner) {
        return owner.orderList;
    }

    /**
     * Lets outside code hand in a new server time and redraw the list through updateAdapter.
     */
    public static void refreshList(AlbbOrderUnderwayActivity owner, String serverTime) {
        owner.updateAdapter(serverTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.albb_order_unworked_activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, with the loading indicator because the type is 1.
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
        lvOrder.setOnItemClickListener(new AlbbOrderUnderwayItemClickListener(this));
        orderList = new ArrayList<>();
        updateAdapter(AppUtils.getTimestamp());
    }

    /**
     * loadType 1 shows the loading indicator and starts at page 1. Type 3 asks for the next page.
     * Any other value reloads page 1 without the indicator. Both loadType and page go to the
     * response handler. Type 3 reads orderList, so loadData must have created it first.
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
        // Example: with 40 orders loaded, type 3 gives 40 / 20 + 1 = page 3. With 45 orders,
        // integer division still gives page 3. The divisor must stay equal to the page_size value
        // sent below.
        int page = offset / 20 + 1;

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("10", "stats", 0);
        params.put("created_at", "order", 0);
        params.put("desc", "sort", 0);
        params.put(page + "", "page", 0);
        params.put("20", "page_size", 10000);

        String url = "https://api.shop.example/v3/order/list";

        // A new client is built for every request, with a 60000 ms timeout.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only when the session token is non-null and non-empty;
        // otherwise the request goes out without it.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.get(url, params.build(), new AlbbOrderUnderwayListHandler(this, loadType, page));

    }

    /**
     * The first call creates the adapter over orderList with the given server time and attaches
     * it. Later calls only store the new time and notify, so the adapter keeps the list reference
     * it was built with. The refresh listener is replaced on every call.
     */
    public final void updateAdapter(String serverTime) {
        if (adapter == null) {
            adapter = new OrderListAdapter(activity, orderList, serverTime);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.serverTime = serverTime;
            adapter.notifyDataSetChanged();
        }
        lvOrder.setOnRefreshListener(new AlbbOrderUnderwayRefreshListener(this));
    }
}
