/*
 * Displays one delivery order. loadData takes it from the Intent's "orderInfo" extra and
 * immediately requests the order's detail record, passing the response to DeliveryInfoHandler. The
 * static helpers expose the context and let others read or replace orderInfo, the state shared
 * with that handler. The back, copy and product clicks finish the screen, copy the order number,
 * or open the product screen.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.DeliveryInfoHandler;
import app.request.RequestParamsBuilder;
import app.model.AlbbDeliveryOrder;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 精选代发进度详情页
 *
 */
public class AlbbOrderDeliveryInfoActivity extends BaseActivity {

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
   * Read by loadDetail and by the copy and product clicks, so it must be set from the extra before
   * any of them runs.
   */
  public AlbbDeliveryOrder orderInfo;

  public static Activity getDetailLoginContext(AlbbOrderDeliveryInfoActivity owner) {
    return owner.activity;
  }

  public static Activity getThumbContext(AlbbOrderDeliveryInfoActivity owner) {
    return owner.activity;
  }

  public static AlbbDeliveryOrder getOrder(AlbbOrderDeliveryInfoActivity owner) {
    return owner.orderInfo;
  }

  public static void setOrder(AlbbOrderDeliveryInfoActivity owner, AlbbDeliveryOrder value) {
    owner.orderInfo = value;
  }

  @Override
  public void loadData() {
    orderInfo = (AlbbDeliveryOrder) getIntent().getSerializableExtra("orderInfo");
    loadDetail();
  }
  @Override
  public int getLayoutId() {
    return R.layout.action_albb_delivery_order;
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
   * 加载明细
   */
  public void loadDetail() {
    // The loading view is shown before the asynchronous call, and this method returns without
    // waiting for the reply.
    showLoading();
    RequestParamsBuilder params = new RequestParamsBuilder();
    params.put(AppUtils.getTimestamp(), "timestamp", 10000);
    // The order number is part of the path, e.g. a number of 555 becomes .../order/555/info.
    String url = "https://api.mall.example/v3/order/" + orderInfo.getSn() + "/info";
    // The client is built per request with ports 80 and 443 and a 60000 ms, one-minute, timeout.
    AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
    client.setTimeout(60000);
    // The token is attached as Authorization only when it is non-null and has at least one
    // character.
    if (application.getUserInfo().getToken() != null
            && application.getUserInfo().getToken().length() > 0) {
      client.addHeader("Authorization",
              application.getUserInfo().getToken());
    }
    client.get(url, params.build(), new DeliveryInfoHandler(this));
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        this.finish();
        break;
      case R.id.btn_copy:
        // The toast is shown only when the clipboard helper returns true.
        if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
          showToast("已复制到剪切板");
        }
        break;
      case R.id.ll_product:
        Intent intent = new Intent(activity, AlbbInfoActivity.class);
        // The product info is passed as an extra named "productInfo" to AlbbInfoActivity.
        intent.putExtra("productInfo", orderInfo.getAlbbProductInfo());
        startActivity(intent);
        break;
    }
  }
}
