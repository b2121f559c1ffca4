/*
 * Screen that confirms a payment with a pay password. loadData fills the order fields from the
 * launching intent, and initView attaches the password watcher. onViewClicked either submits,
 * opens PayPwdActivity or closes the screen. submitPayment sends the collected fields plus the
 * typed password as a POST and leaves the outcome to PaymentResponseHandler. The static helpers
 * give code outside the class the host activity and startMode.
 */
package com.lanrotro.dzyp.activity.albb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.teltator.handler.PaymentPasswordWatcher;
import app.teltator.handler.PaymentResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.AddressInfo;
import app.model.Product;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.my.PayPwdActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class PaymentActivity extends BaseActivity {
  public EditText edPassword;
  public AddressInfo addressInfo;
  public Button btnPayment;
  public Product productInfo;
  /**
   * loadData overwrites these defaults with intent extras, which are null when an extra is absent.
   */
  public String orderNo = "";
  public String num = "";
  public String remark = "";
  /**
   * Stays 0 when the intent carries no startMode extra.
   */
  public int startMode = 0;
  
  public TextWatcher passwordWatcher = new PaymentPasswordWatcher(this);

  /**
   * Reads addressInfo and productInfo directly, so loadData must have found both extras before the
   * pay button is used.
   */
  public final void submitPayment() {
    showLoading();
    RequestParamsBuilder requestParams = new RequestParamsBuilder();
    requestParams.put(this.orderNo, "", 0);
    requestParams.put(this.num, "num", 0);
    requestParams.put(this.remark, "", 0);
    requestParams.put(this.addressInfo.getId(), "address_id", 0);
    requestParams.put(this.productInfo.getProductId(), "product_id", 0);
    requestParams.put("2", "channel", 0);
    requestParams.put(this.edPassword.getText().toString(), "paypassword", 10000);
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
    // The timeout is in milliseconds, so requests give up after 60 seconds.
    asyncHttpClient.setTimeout(60000);
    // The Authorization header is sent only when a non-empty token is stored; without one the
    // request goes out without it.
    if (this.application.getAppData().getToken() != null && this.application.getAppData().getToken().length() > 0)
      asyncHttpClient.addHeader("Authorization", this.application.getAppData().getToken()); 
    // The call returns at once; the result arrives later in PaymentResponseHandler, which is given
    // this activity.
    asyncHttpClient.post("https://api.mall.example/v3/order/prepay", requestParams.build(), new PaymentResponseHandler(this));
  }

  @Override
  public int getLayoutId() {
    return 2131427400;
  }

  @Override
  public void initView() {
    this.edPassword.addTextChangedListener(this.passwordWatcher);
    this.edPassword.setTypeface(Typeface.DEFAULT);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Hides the soft keyboard when the screen is touched outside the input
    if (event.getAction() == 0 && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
      ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2); 
    return super.onTouchEvent(event);
  }

  /**
   * Ids other than the three handled cases are ignored.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnPayment:
        submitPayment();
        return;
      case R.id.rl:
        startActivity(new Intent(this.activity, PayPwdActivity.class));
        return;
      case R.id.btn_back:
        finish();
    } 
  }

  @Override
  public void loadData() {
    this.productInfo = (Product)getIntent().getSerializableExtra("productInfo");
    this.addressInfo = (AddressInfo)getIntent().getSerializableExtra("addressInfo");
    this.orderNo = getIntent().getStringExtra("");
    this.num = getIntent().getStringExtra("num");
    this.remark = getIntent().getStringExtra("");
    this.startMode = getIntent().getIntExtra("startMode", 0);
  }

  /**
   * These three accessors return the same activity field, so callers that hold only the owner can
   * reach it.
   */
  public static android.app.Activity getHostActivity(PaymentActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity2(PaymentActivity owner) {
    return owner.activity;
  }

  public static android.app.Activity getHostActivity3(PaymentActivity owner) {
    return owner.activity;
  }

  public static int getStartMode(PaymentActivity owner) {
    return owner.startMode;
  }

  @Override
  public boolean usesEventBus() {
    return false;
  }
}
