/*
 * Sets the payment password: the user requests a verification code for the mobile number in the
 * cached user info, then submits that code with the new password typed twice. One shared text
 * watcher observes all three inputs. A three-minute countdown with one-second ticks is created
 * with the activity and cancelled in onDestroy. Touching outside a field hides the soft keyboard.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.account.PayPwdCountDownTimer;
import app.account.PayPwdResponseHandler;
import app.account.PayPwdTextWatcher;
import app.account.PayPwdVerifyCodeHandler;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

public class PayPwdActivity extends BaseActivity {
    public EditText edVerify;
    public EditText edPassword;
    public EditText edPasswordAgain;
    public TextView tvVerify;
    public Button btnReset;
    /**
     * One watcher instance is shared by all three inputs.
     */
    public TextWatcher textWatcher = new PayPwdTextWatcher(this);
    /**
     * 180000 ms with 1000 ms ticks gives 180 ticks over three minutes; it is created here but not
     * started in this class.
     */
    public CountDownTimer countDownTimer = new PayPwdCountDownTimer(this, 180000, 1000);

    public static MyApplication getApp(PayPwdActivity payPwdActivity) {
        return payPwdActivity.application;
    }

    public static Activity getActivity(PayPwdActivity payPwdActivity) {
        return payPwdActivity.activity;
    }

    public static Activity getHostActivity(PayPwdActivity payPwdActivity) {
        return payPwdActivity.activity;
    }

    /**
     * Sends the cached mobile number with type "paypassword" and shows loading until the handler
     * answers.
     */
    public final void requestVerifyCode() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.addParam(application.getUserInfo().getMobile(),"mobile",0);
        params.addParam("paypassword","type",10000);
        String url = "https://service.example/v3/common/verification";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.getSecretParams(), new PayPwdVerifyCodeHandler(PayPwdActivity.this));
    }

    public final void submitPassword() {
        // Compares the two entries exactly; two empty fields count as equal and pass this check.
        if (!edPassword.getText().toString().equals(edPasswordAgain.getText().toString())) {
            showToast("两次密码不一致");
            return;
        }
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The code and the new password are posted together to the member's edit endpoint.
        params.addParam(edVerify.getText().toString(),"code",0);
        params.addParam(edPassword.getText().toString(),"paypassword",10000);
        String url = "https://service.example/v3/member/" + application.getUserInfo().getMemberId() + "/edit";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.post(url, params.getSecretParams(), new PayPwdResponseHandler(PayPwdActivity.this));
    }

    @Override
    public void initView() {
        // Registering one watcher on all three fields means a change in any of them reaches the
        // same callbacks.
        edVerify.addTextChangedListener(textWatcher);
        edPassword.addTextChangedListener(textWatcher);
        edPasswordAgain.addTextChangedListener(textWatcher);

        // Resets the font that password input types may switch to monospace, so these fields match
        // the others.
        edPassword.setTypeface(Typeface.DEFAULT);
        edPasswordAgain.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and flag 2 is HIDE_NOT_ALWAYS; both null checks avoid a crash
        // when no view has focus or it is not attached to a window.
        if (motionEvent.getAction() == 0 && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
        // The event still goes to the default handling after the keyboard is hidden.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Back finishes the screen, reset submits, the verify label requests a code, and any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.btn_reset) {
                if (id == R.id.tv_verify) {
                    requestVerifyCode();
                    return;
                }
                return;
            }
            submitPassword();
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with its screen: a tick after the views are unbound would crash.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
