/*
 * Edits or removes one saved account record for the signed-in user. loadData fills the name and
 * account fields from the AccountInfo extra, and the clickable views drive three requests: a GET
 * for a verification code to the session's mobile, a POST of the edited record with that code, and
 * a DELETE of the record after a confirm dialog. Each request first shows the loading state and
 * hands its reply to its own handler class, which reaches back through the static accessors. Edit
 * and delete both read the record id, so they need loadData to have run first.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.account.AlipayBindResponseHandler;
import app.account.AlipayEditActionListener;
import app.account.AlipayEditCountDownTimer;
import app.account.AlipayEditResponseHandler;
import app.account.AlipayEditTextWatcher;
import app.account.AlipayVerifyCodeResponseHandler;
import app.dialog.TwoButtonDialog;
import app.request.RequestParamsBuilder;
import app.model.AccountInfo;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

public class AlipayEditActivity extends BaseActivity {

    public EditText edVerify;
    public EditText edAccount;
    public EditText edName;
    public TextView tvVerify;
    public Button btnBind;

    /**
     * One watcher instance serves all three input fields, so a change in any of them runs the same
     * code.
     */
    public TextWatcher verifyTextWatcher = new AlipayEditTextWatcher(this);
    /**
     * Runs for 180000 ms in 1000 ms steps, which gives 180 ticks over three minutes.
     */
    public CountDownTimer countDownTimer = new AlipayEditCountDownTimer(this, 180*1000, 1000);

    /**
     * Set only by loadData; submitAccountEdit and deleteAccount build their paths from its id.
     */
    public AccountInfo alipayInfo;

    // Accessors used by the listener and response handler classes
    public static void invokeDeleteAccount(AlipayEditActivity instance) {
        instance.deleteAccount();
    }

    /**
     * getHostActivity, getOwnerActivity and getContextActivity all return the same inherited
     * activity field.
     */
    public static Activity getHostActivity(AlipayEditActivity instance) {
        return instance.activity;
    }

    public static Activity getOwnerActivity(AlipayEditActivity instance) {
        return instance.activity;
    }

    public static Activity getContextActivity(AlipayEditActivity instance) {
        return instance.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alipaybind;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

        edVerify.addTextChangedListener(verifyTextWatcher);
        edAccount.addTextChangedListener(verifyTextWatcher);
        edName.addTextChangedListener(verifyTextWatcher);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 点击空白处隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // With no focused view, or one without a window token, there is no window to hide the
            // keyboard from.
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // The parent's result is returned, so hiding the keyboard does not change how the touch is
        // handled.
        return super.onTouchEvent(event);
    }

    /**
     * Reached through the click listeners wired in the view binding; ids not listed here are
     * ignored.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_verify:

                requestVerifyCode();
                break;

            case R.id.btn_bind:

                submitAccountEdit();
                break;

            case R.id.exit:

                finish();
                break;

            case R.id.unbind:

                // Nothing is sent at this point; the listener attached to the dialog decides what
                // each button does.
                TwoButtonDialog dialog = new TwoButtonDialog();
                dialog.show(activity, "提示", "确认解绑支付宝账号", "取消", "确认");
                dialog.setListener(new AlipayEditActionListener(this));
                break;
        }
    }

    @Override
    public void loadData() {

        // The caller must put a serializable AccountInfo under "alipayInfo"; if it is absent the
        // result is null and the next line throws.
        alipayInfo = (AccountInfo) getIntent().getSerializableExtra("alipayInfo");
        edAccount.setText(alipayInfo.getAccount());
        edName.setText(alipayInfo.getName());

    }

    public final void requestVerifyCode() {

        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(sessionManager.getUser().getMobile(), "mobile", 0);
        params.add("modifyalipay", "type", 10000);

        String url = "https://api.mall.example/v3/common/verification";

        // A new client on ports 80 and 443 is built for each request, with the library's
        // no-response workaround off and a 60-second timeout.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        // The Authorization header goes out only for a non-null, non-empty token; otherwise the
        // request is sent without it.
        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {

            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }

        // Asynchronous: the method returns at once, and the reply is left to
        // AlipayVerifyCodeResponseHandler.
        client.get(url, params.build(), new AlipayVerifyCodeResponseHandler(this));
    }

    public final void submitAccountEdit() {

        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        // The posted fields are a fixed type "0", the name and account as typed, the session's
        // mobile and the entered code, sent as is even when empty.
        params.add("0", "type", 0);
        params.add(edName.getText().toString(), "name", 0);
        params.add(edAccount.getText().toString(), "account", 0);
        params.add(sessionManager.getUser().getMobile(), "mobile", 0);
        params.add(edVerify.getText().toString(), "code", 10000);

        // The edit targets the record loaded by loadData through its id in the path.
        String url = "https://api.mall.example/v3/account/" + alipayInfo.getId() + "/edit";


        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {

            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }

        client.post(url, params.build(), new AlipayBindResponseHandler(this));
    }

    public final void deleteAccount() {

        showLoading();

        String url = "https://api.mall.example/v3/account/" + alipayInfo.getId() + "/delete";


        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {

            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }

        // No parameters are sent; the id in the path and the auth header identify the record.
        client.delete(url, null, new AlipayEditResponseHandler(this));
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with its screen: a tick after the views are unbound would crash.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
