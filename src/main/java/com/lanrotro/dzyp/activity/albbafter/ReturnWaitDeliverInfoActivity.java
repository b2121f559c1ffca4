/*
 * Handles a return that is waiting for the user to ship the goods back. It loads the return record
 * for the order passed in the intent and lets the user pick a courier on DeliveryActivity and type
 * a freight bill number. It then submits both with a PUT to the order's refund path. The chosen
 * courier arrives as a DeliverySelectedEvent over EventBus and is kept in deliveryInfo, which the
 * submit step requires. The dialog callback, text watcher and response handlers are each given
 * this activity.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.aftersale.ui.ReturnWaitDeliverActionHandler;
import app.aftersale.ui.ReturnWaitDeliverCallback;
import app.aftersale.ui.ReturnWaitDeliverInfoHandler;
import app.aftersale.ui.ReturnWaitDeliverTextWatcher;
import app.dialog.TwoButtonDialog;
import app.shop.core.event.DeliverySelectedEvent;
import app.model.CompanyInfo;
import app.model.OrderInfo;
import app.model.ReturnOrderInfo;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnWaitDeliverInfoActivity extends BaseActivity {

  public OrderInfo        orderInfo;
  public ReturnOrderInfo  returnOrderInfo;
  public CompanyInfo      deliveryInfo;
  public TextView tvName;
  public TextView tvMobile;
  public TextView tvAddress;
  public TextView tvDelivery;
  public EditText   edBill;
  public TextView tvConfirm;

  /**
   * Static accessors through which the listener and handler classes reach this screen.
   */
  public static BaseActivity getHostActivity(ReturnWaitDeliverInfoActivity owner) {
    return owner.activity;
  }

  public static BaseActivity getThisActivity(ReturnWaitDeliverInfoActivity owner) {
    return owner.activity;
  }

  public static ReturnOrderInfo getReturnOrderInfo(ReturnWaitDeliverInfoActivity owner) {
    return owner.returnOrderInfo;
  }

  public static void setReturnOrderInfo(ReturnWaitDeliverInfoActivity owner, ReturnOrderInfo value) {
    owner.returnOrderInfo = value;
  }

  public static void callCancelRefund(ReturnWaitDeliverInfoActivity owner) {
    owner.cancelRefund();
  }

  @Override public int getLayoutId() {
    return 2131427416;
  }

  @Override public boolean usesEventBus() {
    // This is the only screen among these that answers true, matching the fact that it alone
    // declares a @Subscribe method.
    return true;
  }

  @Override public void initView() {
    // edBill must already be bound when initView runs. billTextWatcher is non-null here because
    // instance field initializers run during construction, even though it is declared at the end
    // of the class.
    edBill.addTextChangedListener(billTextWatcher);
  }


  @Override public void loadData() {
    orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
    loadDetail();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The back case uses R.id.back while the others use literal ids. Any id not listed is
      // ignored.
      case R.id.back:
        finish();
        break;
      case 2131231061:
        // DeliveryActivity is started without requesting a result. The courier choice comes back
        // through the DeliverySelectedEvent handler below.
        Intent   intent  = new Intent(activity, DeliveryActivity.class);
        startActivity(intent);
        break;
      case 2131231070:
        Intent intentDetail = new Intent(activity, ReturnWaitDeliverOrderInfoActivity.class);
        intentDetail.putExtra("orderInfo", orderInfo);
        startActivity(intentDetail);
        break;
      case 2131231390:
        final TwoButtonDialog confirmDialog = new TwoButtonDialog();
        confirmDialog.show(activity, "提示", "确认提交退货信息", "取消", "确认");
        confirmDialog.setListener(new ReturnWaitDeliverCallback(ReturnWaitDeliverInfoActivity.this));
        break;
    }
  }

  /**
   * Runs on the main thread, so it can update tvDelivery directly. Each event replaces
   * deliveryInfo, so cancelRefund submits the company number of the most recent choice.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void DeliverySelectEvent(DeliverySelectedEvent event) {
    deliveryInfo = event.getCompanyInfo();
    tvDelivery.setText(deliveryInfo.getCompanyName());
  }

  //退货单信息
  public  void loadDetail(){
    showLoading();
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.addParam(AppUtils.getTimestamp(), "timestamp", 10000);
    String     url   = "https://api.store.example/v3/refundorder/" + orderInfo.getSn() + "/info";
    final AsyncHttpClient mySSL = new AsyncHttpClient(false, 80, 443);
    mySSL.setTimeout(60000);
    if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0){
      mySSL.addHeader("Authorization", SessionManager.getInstance().getToken());
    }
    mySSL.get(url,requestParams.getSecretParams(), new ReturnWaitDeliverInfoHandler(ReturnWaitDeliverInfoActivity.this));
  }

  //确认退货信息
  public final void cancelRefund() {
    // Without a selected courier, the method only shows a toast and returns before showLoading, so
    // no loading state is started.
    if (deliveryInfo == null){
      showToast("请选择快递公司");
      return;
    }
    showLoading();
    RequestParamsBuilder secretParams = new RequestParamsBuilder();
    // Sends the selected courier's company number and the bill text as typed. The bill is not
    // checked, so an empty field is sent as an empty string.
    secretParams.addParam(deliveryInfo.getCompanyNo(), "logistics_company_no", 0);
    secretParams.addParam(edBill.getText().toString(), "freight_bill", 10000);

    String     url      = "https://api.store.example/v3/order/" + orderInfo.getSn() + "/refund";
    AsyncHttpClient myClient = new AsyncHttpClient(false, 80, 443);

    myClient.setTimeout(60000);
    if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
      myClient.addHeader("Authorization", SessionManager.getInstance().getToken());
    }

    myClient.put(url, secretParams.getSecretParams(), new ReturnWaitDeliverActionHandler(ReturnWaitDeliverInfoActivity.this));
  }

  /**
   * Created once per activity instance and attached to edBill in initView.
   */
  public TextWatcher billTextWatcher = new ReturnWaitDeliverTextWatcher(ReturnWaitDeliverInfoActivity.this);
}
