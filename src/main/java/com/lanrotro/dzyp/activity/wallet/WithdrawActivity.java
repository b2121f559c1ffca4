/*
 * Submits a withdrawal. loadData takes the target account and the amount from the launching
 * Intent, and the user types the pay password. The confirm button then posts the account id, the
 * amount and the password, and WithdrawResponseHandler receives the response. The back button
 * closes the screen, the forgotten-password link opens PayPwdActivity, and touches that no view
 * consumes hide the soft keyboard.
 */
package com.lanrotro.dzyp.activity.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.request.RequestParamsBuilder;
import app.model.AccountInfo;
import app.wallet.callback.AmountTextWatcher;
import app.wallet.callback.WithdrawResponseHandler;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.my.PayPwdActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class WithdrawActivity extends BaseActivity {
    public EditText edPassword;
    public Button btnConfirm;

    public AccountInfo accountInfo;
    public String amount;

    /**
     * Built by the field initializer and attached to the password field in initView.
     */
    public TextWatcher passwordWatcher = new AmountTextWatcher(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void loadData() {
        // Both extras are read once. submitWithdraw needs accountInfo, because it calls getId on
        // it without checking for null.
        accountInfo = (AccountInfo) getIntent().getSerializableExtra("accountInfo");
        amount = getIntent().getStringExtra("amount");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: //提交
                submitWithdraw();
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvForgetPwd: //忘记密码
                startActivity(
                        new Intent(activity, PayPwdActivity.class)
                );
                break;
        }
    }

    public final void submitWithdraw() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put(accountInfo.getId(), "account_id", 0);
        params.put(amount, "amount", 0);
        // The password is read from the field at submit time and is not kept in a field of its
        // own.
        params.put(edPassword.getText().toString(), "paypassword", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (application.getAppData().getToken() != null && application.getAppData().getToken().length() > 0)
            httpClient.addHeader("Authorization", application.getAppData().getToken());
        httpClient.post("https://api.shop.example/v3/finance/withdraw", params.build(), new WithdrawResponseHandler(this));
    }

    @Override
    public void initView() {
        edPassword.addTextChangedListener(passwordWatcher);
        edPassword.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so tapping empty
        // space dismisses the keyboard. The two null checks cover the cases where no view has
        // focus or the focused view has no window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
