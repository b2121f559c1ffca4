/*
 * Lists orders with status "3" in a pull-to-refresh list, 20 orders per page, newest first, from
 * the order-list endpoint. loadData sets the item click listener, creates the empty orderList and
 * builds the adapter through showOrders. onResume reloads page 1 each time the screen returns. The
 * static helpers expose the context, orderList, and a route back into showOrders (refreshList) for
 * the handler and listener objects, with orderList as their shared state.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.teltator.order.DeliveryItemClickListener;
import app.teltator.order.DeliveryListResponseHandler;
import app.teltator.order.DeliveryRefreshListener;
import app.adapter.OrderAdapter;
import app.request.RequestParamsBuilder;
import app.model.AlbbDeliveryOrder;
import app.picture.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选代发进度页
 *
 */
public class AlbbOrderDeliveryActivity extends BaseActivity {

  public PullToRefreshListView lvOrder;
  public LinearLayout layoutWarn;

  /**
   * Its size decides which page loadOrders requests in mode 3, so it must be created (in loadData)
   * before a next-page load.
   */
  public List<AlbbDeliveryOrder> orderList;
  public OrderAdapter adapter;

  public static Activity getActivity(AlbbOrderDeliveryActivity owner) {
    return owner.activity;
  }

  public static Activity getContext(AlbbOrderDeliveryActivity owner) {
    return owner.activity;
  }

  public static List<AlbbDeliveryOrder> getOrderList(AlbbOrderDeliveryActivity owner) {
    return owner.orderList;
  }

  public static void refreshList(AlbbOrderDeliveryActivity owner, String serverTime) {
    owner.showOrders(serverTime);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each return to the screen reloads from page 1 and shows the loading view.
    loadOrders(1);
  }

  @Override
  public void loadData() {
    lvOrder.setOnItemClickListener(new DeliveryItemClickListener(this));
    //订单列表初始化
    orderList = new ArrayList<>();
    // Builds the adapter with the local timestamp as its extra value; refreshList passes a server
    // time through this same method later.
    showOrders(AppUtils.getTimestamp());
  }

  /**
   * Load orders.
   * 加载订单
   *
   * @param mode 1 shows the loading view, 3 loads the next page
   */
  public void loadOrders(final int mode) {
    if (mode == 1) {
      showLoading();
    }

    int page = 1;
    // Only mode 3 derives the page from the list size, using integer division: 40 loaded orders
    // give 40/20+1 = 3, and 45 also give 3. Every other mode requests page 1.
    if (mode == 3) {
      page = (orderList.size() / 20) + 1;
    }

    RequestParamsBuilder params = new RequestParamsBuilder();
    params.put("3", "stats", 0);
    params.put("created_at", "order", 0);
    params.put("desc", "sort", 0);
    params.put("" + page, "page", 0);
    // The page size of 20 must match the divisor above, or the next-page number would be computed
    // wrongly.
    params.put("20", "page_size", 10000);

    String url = "https://api.mall.example/v3/order/list";
    AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
    client.setTimeout(60000);
    if (application.getUserInfo().getToken() != null
            && application.getUserInfo().getToken().length() > 0) {
      client.addHeader("Authorization",
              application.getUserInfo().getToken());
    }
    // mode and page are handed to the response handler along with this screen.
    client.get(url, params.build(), new DeliveryListResponseHandler(
            this, mode, page));
  }

  public void onViewClicked(View view) {
    if (view.getId() == R.id.back) {
      this.finish();
    }
  }

  /**
   * Show orders.
   * 显示订单
   */
  public final void showOrders(String extra) {
    // The first call creates and attaches the adapter. Later calls keep the same adapter and list,
    // only replacing the extra value and redrawing.
    if (adapter == null) {
      adapter = new OrderAdapter(activity, orderList, extra);
      lvOrder.setAdapter(adapter);
    } else {
      adapter.extra = extra;
      adapter.notifyDataSetChanged();
    }
    // A fresh refresh listener is set on every call and replaces the previous one.
    lvOrder.setOnRefreshListener(new DeliveryRefreshListener(this));
  }

  @Override
  public int getLayoutId() {
      return R.layout.action_albb_delivery;
  }

  @Override
  public boolean usesEventBus() {
    return false;
  }

  @Override
  public void initView() {

  }
}
