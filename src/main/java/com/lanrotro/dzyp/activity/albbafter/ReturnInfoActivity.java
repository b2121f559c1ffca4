/*
 * Shows the state of one return request for an order passed in through the intent, and lets the
 * user revoke it, edit it or open the order's details. Each onResume sends a GET for the return
 * record keyed by the order's sn, and ReturnInfoResponseHandler takes the reply. Revoking sends a
 * PUT with action=cancel to the order's operate path, handled by ReturnInfoCancelHandler. The
 * static accessors hand the inherited activity, returnOrderInfo and cancelRefund to the helper
 * classes that receive this instance.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.aftersale.ui.ReturnInfoCallback;
import app.aftersale.ui.ReturnInfoCancelHandler;
import app.aftersale.ui.ReturnInfoResponseHandler;
import app.dialog.TwoButtonDialog;
import app.model.OrderInfo;
import app.model.ReturnOrderInfo;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.base.BaseActivity;

public class ReturnInfoActivity extends BaseActivity {

  public OrderInfo orderInfo;
  public ReturnOrderInfo returnOrderInfo;
  public TextView tvUndo;
  public TextView tvModify;

  /**
   * Static accessors through which the listener and handler classes reach this screen.
   */
  public static BaseActivity getHostActivity(ReturnInfoActivity owner) {
    return owner.activity;
  }

  /**
   * Gives the same result as getHostActivity, since both read the inherited activity field.
   */
  public static BaseActivity getThisActivity(ReturnInfoActivity owner) {
    return owner.activity;
  }

  public static ReturnOrderInfo getReturnOrderInfo(ReturnInfoActivity owner) {
    return owner.returnOrderInfo;
  }

  public static void setReturnOrderInfo(ReturnInfoActivity owner, ReturnOrderInfo value) {
    owner.returnOrderInfo = value;
  }

  public static void callCancelRefund(ReturnInfoActivity owner) {
    owner.cancelRefund();
  }

  @Override public int getLayoutId() {
    return 2131427413;
  }

  @Override public boolean usesEventBus() {
    return false;
  }

  @Override public void initView() {}

  @Override public void loadData() {
    // Only reads the order here and leaves the detail request to onResume. orderInfo must
    // therefore be set before the first onResume, or loadDetail throws on orderInfo.getSn().
    orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
  }

  public void loadDetail() {
    showLoading();
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.addParam(AppUtils.getTimestamp(), "timestamp", 10000);
    String     url   = "https://api.store.example/v3/refundorder/" + orderInfo.getSn() + "/info";
    AsyncHttpClient mySSL = new AsyncHttpClient(false, 80, 443);
    mySSL.setTimeout(60000);
    // The Authorization header is added only for a non-null, non-empty token. With an empty token
    // the request goes out without it.
    if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
      mySSL.addHeader("Authorization", SessionManager.getInstance().getToken());
    }
    mySSL.get(url, requestParams.getSecretParams(), new ReturnInfoResponseHandler(ReturnInfoActivity.this));
  }

  /**
   * The screen reloads on every resume, not just once, so returning from the edit screen or any
   * other activity shows the request's current state.
   */
  @Override public void onResume() {
    super.onResume();
    loadDetail();
  }

  public void onViewClicked(View view) {
    // Dispatches on the ids of the four views the binding wires up. For example, a click on the
    // view with id 2131231430 (tvModify) opens the edit screen. Any other id does nothing.
    switch (view.getId()) {
      case 2131231024:
        finish();
        break;
      case 2131231494:
        // 取消退货申请
        final TwoButtonDialog cancelDialog = new TwoButtonDialog();
        cancelDialog.show(activity, "提示", "确认撤销退货申请？", "取消", "确认");
        cancelDialog.setListener(new ReturnInfoCallback(ReturnInfoActivity.this));
        break;
      case 2131231430:
        // 修改退货申请
        Intent modifyIntent = new Intent(activity, ReturnApplyEditActivity.class);
        modifyIntent.putExtra("orderInfo", orderInfo);
        // returnOrderInfo stays null until something assigns it, such as setReturnOrderInfo, so an
        // edit started before that passes a null extra.
        modifyIntent.putExtra("returnOrderInfo", returnOrderInfo);
        startActivity(modifyIntent);
        break;
      case 2131231070:
        // 退货订单详情
        Intent detailIntent = new Intent(activity, ReturnOrderInfoActivity.class);
        detailIntent.putExtra("orderInfo", orderInfo);
        startActivity(detailIntent);
        break;
    }
  }

  //确认取消退货申请
  public final void cancelRefund() {
    showLoading();

    RequestParamsBuilder secretParams = new RequestParamsBuilder();
    secretParams.addParam("cancel", "action", 10000);

    // Unlike loadDetail, which targets the return-order path, cancellation goes to the order's
    // operate path as a PUT with action set to cancel.
    String     url      = "https://api.store.example/v3/order/" + orderInfo.getSn() + "/operate";
    AsyncHttpClient myClient = new AsyncHttpClient(false, 80, 443);

    myClient.setTimeout(60000);
    if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
      myClient.addHeader("Authorization", SessionManager.getInstance().getToken());
    }

    myClient.put(url, secretParams.getSecretParams(), new ReturnInfoCancelHandler(ReturnInfoActivity.this));
  }
}
