/*
 * Links an Alipay account to the member in two requests: one asks for a verification code for the
 * mobile held in the session, and the other posts the typed name, account and code together with
 * that same mobile. A single text watcher follows all three inputs. The 180-second countdown
 * object lives as long as the activity, and onDestroy cancels it. Both requests show loading first
 * and pass the member token when one is set.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.account.AlipayBindTextWatcher;
import app.account.AlipaySubmitHandler;
import app.account.AlipayVerifyCodeHandler;
import app.account.VerifyCodeCountdownTimer;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 绑定支付宝账号：账号、真实姓名和发到会员手机号的验证码。
 */
public class AlipayActivity extends BaseActivity {

    public EditText edVerify;
    public EditText edAccount;
    public EditText edName;
    public TextView tvVerify;
    public Button btnBind;

    /**
     * 三个输入框共用一个 watcher
     */
    public TextWatcher textWatcher = new AlipayBindTextWatcher(this);
    /**
     * 180 秒倒计时，每秒一跳
     */
    public CountDownTimer verifyCountDown = new VerifyCodeCountdownTimer(this, 180 * 1000, 1000);

    /**
     * Both static accessors return the same inherited activity field, for use by classes outside
     * this one.
     */
    public static Activity getHostActivity(AlipayActivity instance) {
        return instance.activity;
    }

    public static Activity getBindActivity(AlipayActivity instance) {
        return instance.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipay;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Attaching the one watcher to every input means that a change in any of them reaches the
        // same watcher object.
        edVerify.addTextChangedListener(textWatcher);
        edAccount.addTextChangedListener(textWatcher);
        edName.addTextChangedListener(textWatcher);
    }

    @Override
    public void loadData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify:
                requestVerifyCode();
                break;
            case R.id.btn_bind:
                submitAccount();
                break;
            case R.id.exit:
                finish();
                break;
        }
    }

    public final void requestVerifyCode() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The mobile comes from sessionManager, not from anything typed on this screen, and the
        // request carries the type "addalipay".
        params.add(sessionManager.getUser().getMobile(), "mobile", 0);
        params.add("addalipay", "type", 10000);
        String url = "https://api.mall.example/v3/common/verification";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // As in submitAccount, the Authorization header is added only when the token is non-null
        // and non-empty.
        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url, params.build(), new AlipayVerifyCodeHandler(this));
    }

    public final void submitAccount() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // Type "0" is a fixed value. The name, account and code are read from the inputs at submit
        // time, so text edited after the tap is not sent.
        params.add("0", "type", 0);
        params.add(edName.getText().toString(), "name", 0);
        params.add(edAccount.getText().toString(), "account", 0);
        params.add(sessionManager.getUser().getMobile(), "mobile", 0);
        params.add(edVerify.getText().toString(), "code", 10000);
        String url = "https://api.mall.example/v3/account/create";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.post(url, params.build(), new AlipaySubmitHandler(this));
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with its screen: a tick after the views are unbound would crash.
        verifyCountDown.cancel();
        super.onDestroy();
    }
}
