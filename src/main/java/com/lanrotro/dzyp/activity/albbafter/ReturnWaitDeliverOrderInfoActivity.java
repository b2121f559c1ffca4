/*
 * Shows one order's details. loadData takes the order from the launching Intent's "orderInfo"
 * extra, then asks the order-info endpoint for its full record and passes the response to a
 * separate handler object. The static accessors expose the context and the stored order, which can
 * also be replaced through setOrderInfo. Clicks close the screen, copy the order number, or open
 * the product screen with the order's product info.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.ReturnWaitDeliverOrderResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 订单信息页
 *
 */
public class ReturnWaitDeliverOrderInfoActivity extends BaseActivity {

  public TextView tvStats;
  public TextView tvName;
  public TextView tvMobile;
  public TextView tvAddress;

  public ImageView ivThumb;
  public TextView tvTitle;
  public TextView tvAmount;
  public TextView tvPrice;
  public TextView tvActualPay;
  public TextView tvFee;
  public TextView tvSn;
  public TextView tvCreateAt;
  public TextView tvNum;

  /**
   * Must be set before loadDetail runs, because loadDetail and the copy and product clicks all
   * call methods on it.
   */
  public OrderInfo orderInfo;

  /**
   * Static accessors through which the listener and handler classes reach this screen.
   */
  public static BaseActivity getContext(ReturnWaitDeliverOrderInfoActivity owner) {
    return owner.activity;
  }

  public static BaseActivity getActivity(ReturnWaitDeliverOrderInfoActivity owner) {
    return owner.activity;
  }

  public static OrderInfo getOrderInfo(ReturnWaitDeliverOrderInfoActivity owner) {
    return owner.orderInfo;
  }

  public static void setOrderInfo(ReturnWaitDeliverOrderInfoActivity owner, OrderInfo value) {
    owner.orderInfo = value;
  }

  @Override
  public void loadData() {
    orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
    loadDetail();
  }
  @Override
  public int getLayoutId() {
    return R.layout.return_order_info;
  }
  @Override
  public boolean usesEventBus() {
    return false;
  }

  @Override
  public void initView() {

  }

  /**
   * Load detail.
   * 加载详情
   */
  public void loadDetail() {
    // The loading view appears first; the request is asynchronous, so this method returns before
    // any response arrives.
    showLoading();
    RequestParamsBuilder params = new RequestParamsBuilder();
    params.put(AppUtils.getTimestamp(), "timestamp", 10000);
    // The order number goes into the path: a number of 123 gives .../order/123/info.
    String url = "https://api.mall.example/v3/order/" + orderInfo.getSn() + "/info";
    // A new client is built per call, with the library's http and https ports 80 and 443; the
    // timeout of 60000 ms is one minute.
    AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
    client.setTimeout(60000);
    // The Authorization header is sent only when the stored token is non-null and non-empty;
    // otherwise the request goes out without it.
    if (application.getUserInfo().getToken() != null
            && application.getUserInfo().getToken().length() > 0) {
      client.addHeader("Authorization",
              application.getUserInfo().getToken());
    }
    client.get(url, params.build(), new ReturnWaitDeliverOrderResponseHandler(this));
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        this.finish();
        break;
      case R.id.btn_copy:
        // The toast appears only when the copy helper reports success.
        if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
          showToast("已复制到剪切板");
        }
        break;
      case R.id.ll_product:
        Intent intent = new Intent(activity, AlbbInfoActivity.class);
        intent.putExtra("productInfo", orderInfo.getAlbbProductInfo());
        startActivity(intent);
        break;
    }
  }
}
