/*
 * Resets a forgotten password with a code issued for the user's phone number. The verify view
 * requests a code of type forgetpassword for the typed number. The reset button checks that both
 * passwords match, then posts mobile, code and the new password, with no account id or token
 * attached. Each request shows loading first and hands the reply to a response handler built on
 * this activity, and onDestroy cancels the countdown.
 */
package com.lanrotro.dzyp.activity.login;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.login.callback.ForgetCodeResponseHandler;
import app.login.callback.ForgetCodeTimer;
import app.login.callback.ForgetSubmitResponseHandler;
import app.login.callback.ForgetTextWatcher;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 忘记密码：用手机验证码设置新密码
 */
public class ForgetActivity extends BaseActivity {
    public EditText edMobile;
    public EditText edVerify;
    public EditText edPassword;
    public EditText edPasswordAgain;
    public TextView tvVerify;
    public Button btnReset;
    /**
     * 手机号、验证码和两个密码框共用一个 watcher
     */
    public TextWatcher textWatcher = new ForgetTextWatcher(this);
    /**
     * 验证码倒计时：180 秒，每秒一次
     */
    public CountDownTimer timer = new ForgetCodeTimer(this, 180000, 1000);

    /**
     * Static accessor that gives code outside the class the inherited activity field of a
     * ForgetActivity.
     */
    public static BaseActivity getActivity(ForgetActivity forgetActivity) {
        return forgetActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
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
        // Apart from the type value, this request matches the one in BindActivity: same endpoint,
        // a GET, and the mobile sent exactly as typed.
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add("forgetpassword", "type", 10000);
        String url = "https://api.shop.example/v3/common/verification";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // Each request builds its own client with a 60,000 ms timeout, so a slow reply can take up
        // to a minute to reach the handler.
        client.setTimeout(60000);
        client.get(url, params.build(), new ForgetCodeResponseHandler(this));
    }

    public final void submitForget() {
        // A mismatch shows a toast and returns before showLoading, so no loading state is opened
        // and nothing is sent.
        if (!edPassword.getText().toString()
                .equals(edPasswordAgain.getText().toString())) {
            showToast("两次密码不一致");
            return;
        }
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add(edVerify.getText().toString(), "code", 0);
        params.add(edPassword.getText().toString(), "password", 10000);
        // Unlike the bind request, this POST carries no Authorization header and no uid in the
        // path.
        String url = "https://api.shop.example/v3/member/forget";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.post(url, params.build(), new ForgetSubmitResponseHandler(this));
    }

    public void onViewClicked(View view) {
        // Ids outside these three cases are ignored by the switch.
        switch (view.getId()) {
            case R.id.tv_verify:
                requestVerifyCode();
                break;
            case R.id.btn_reset:
                submitForget();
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
