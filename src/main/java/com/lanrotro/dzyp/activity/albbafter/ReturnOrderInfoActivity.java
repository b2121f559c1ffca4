/*
 * Shows an order's details within the return flow. loadData takes the OrderInfo from the intent
 * and immediately requests the order's info, and ReturnOrderInfoResponseHandler handles the reply.
 * A click can close the screen, copy the order's sn to the clipboard, or open AlbbInfoActivity for
 * the order's product.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.ReturnOrderInfoResponseHandler;
import app.model.OrderInfo;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class ReturnOrderInfoActivity extends BaseActivity {

  public OrderInfo orderInfo;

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
   * Static accessors through which the listener and handler classes reach this screen.
   */
  public static BaseActivity getHostActivity(ReturnOrderInfoActivity owner) {
    return owner.activity;
  }

  public static BaseActivity getThisActivity(ReturnOrderInfoActivity owner) {
    return owner.activity;
  }

  public static OrderInfo getOrderInfo(ReturnOrderInfoActivity owner) {
    return owner.orderInfo;
  }

  public static void setOrderInfo(ReturnOrderInfoActivity owner, OrderInfo value) {
    owner.orderInfo = value;
  }

  @Override public int getLayoutId() {
    return 2131427414;
  }

  @Override public boolean usesEventBus() {
    return false;
  }

  @Override public void initView() {}

  @Override public void loadData() {
    orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
    // The detail is requested once at load, not on each resume, so the screen does not refresh
    // when the user comes back to it.
    loadDetail();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case 2131231024:
        finish();
        break;
      case 2131231392:
        // The toast appears only when copyToClipboard reports success. A false result stays
        // silent.
        if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
          showToast("已复制到剪切板");
        }
        break;
      case 2131231073:
        Intent intent = new Intent(activity, AlbbInfoActivity.class);
        // The product extra is read from orderInfo at click time. If setOrderInfo replaced the
        // order after loading, the newer object is used.
        intent.putExtra("productInfo", orderInfo.getAlbbProductInfo());
        startActivity(intent);
        break;
    }
  }

  /**
   * 加载订单详情
   */
  public void loadDetail() {
    showLoading();
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.addParam(AppUtils.getTimestamp(), "timestamp", 10000);
    // This targets the order info path, not the return-order path that ReturnInfoActivity uses.
    // The request carries a timestamp parameter, and it carries the token header only when the
    // token is non-empty.
    String     url   = "https://api.store.example/v3/order/" + orderInfo.getSn() + "/info";
    AsyncHttpClient mySSL = new AsyncHttpClient(false, 80, 443);
    mySSL.setTimeout(60000);
    if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
      mySSL.addHeader("Authorization", SessionManager.getInstance().getToken());
    }
    mySSL.get(url, requestParams.getSecretParams(), new ReturnOrderInfoResponseHandler(ReturnOrderInfoActivity.this));
  }
}
