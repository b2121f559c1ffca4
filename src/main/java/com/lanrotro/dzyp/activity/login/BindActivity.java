/*
 * Lets a user who signed in through QQ or WeChat attach a phone number and password. The verify
 * view asks the server for a bind-type code for the typed number. The submit button checks that
 * both passwords match, then posts type, mobile, code and password, with the caller's uid in the
 * path and its jwt as the Authorization header. Each request shows loading first and passes the
 * reply to a response handler built on this activity, and onDestroy cancels the countdown.
 */
package com.lanrotro.dzyp.activity.login;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.login.callback.BindCodeResponseHandler;
import app.login.callback.BindCodeTimer;
import app.login.callback.BindSubmitResponseHandler;
import app.login.callback.BindTextWatcher;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 第三方登录后绑定手机号。LoginActivity 传入 type（2 QQ，3 微信）、uid 和 jwt。
 */
public class BindActivity extends BaseActivity {
    public EditText edMobile;
    public EditText edVerify;
    public EditText edPassword;
    public EditText edPasswordAgain;
    public TextView tvVerify;
    public Button btnRegister;
    /**
     * 手机号、验证码和两个密码框共用一个 watcher
     */
    public TextWatcher textWatcher = new BindTextWatcher(this);
    /**
     * 验证码倒计时：180 秒，每秒一次
     */
    public CountDownTimer timer = new BindCodeTimer(this, 180000, 1000);

    /**
     * Static accessor that lets code holding a BindActivity reach its inherited activity field.
     */
    public static BaseActivity getActivity(BindActivity bindActivity) {
        return bindActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // All four fields report to one watcher object, so it sees an edit in any of them.
        edMobile.addTextChangedListener(textWatcher);
        edVerify.addTextChangedListener(textWatcher);
        edPassword.addTextChangedListener(textWatcher);
        edPasswordAgain.addTextChangedListener(textWatcher);

        edPassword.setTypeface(Typeface.DEFAULT);
        edPasswordAgain.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void loadData() {

    }

    public final void requestVerifyCode() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // RequestParamsBuilder.add takes the value first and the key second; as in every request
        // here, only the last add passes 10000 and the others pass 0.
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add("bind", "type", 10000);
        String url = "https://api.shop.example/v3/common/verification";
        // A fresh client is built for each request, on ports 80 and 443 with a 60,000 ms timeout,
        // so no client state carries between calls.
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get(url, params.build(), new BindCodeResponseHandler(this));
    }

    public final void submitBind() {
        // The comparison is exact and case-sensitive and runs before showLoading, so a mismatch
        // leaves with a toast and never sends a request.
        if (!edPassword.getText().toString()
                .equals(edPasswordAgain.getText().toString())) {
            showToast("两次密码不一致");
            return;
        }
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(getIntent().getStringExtra("type"), "type", 0);
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add(edVerify.getText().toString(), "code", 0);
        params.add(edPassword.getText().toString(), "password", 10000);
        // getIntExtra gives 0 when no uid extra was passed, and that 0 then goes into the path.
        String url = "https://api.shop.example/v3/member/" + getIntent().getIntExtra("uid", 0) + "/bind";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The jwt extra is sent as the header value exactly as received; no scheme prefix is added
        // here.
        client.addHeader("Authorization", getIntent().getStringExtra("jwt"));
        client.post(url, params.build(), new BindSubmitResponseHandler(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify:
                requestVerifyCode();
                break;
            case R.id.btn_register:
                submitBind();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with its screen: a tick after the views are unbound would crash.
        timer.cancel();
        super.onDestroy();
    }
}
