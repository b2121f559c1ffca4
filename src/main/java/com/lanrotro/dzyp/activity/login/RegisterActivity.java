/*
 * Runs the sign-up screen. The user types a mobile number, asks for a verification code, then
 * submits the code, the password entered twice, and an invite code. Four of the five inputs share
 * one text watcher; edInvite is not watched. Each network call first shows the loading state, then
 * passes the reply to a handler object that is built with this activity. The countdown timer is
 * created with the screen and is cancelled in onDestroy.
 */
package com.lanrotro.dzyp.activity.login;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.login.callback.RegisterCountDownTimer;
import app.login.callback.RegisterResponseHandler;
import app.login.callback.RegisterSubmitHandler;
import app.login.callback.RegisterTextWatcher;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    public EditText edMobile;
    public EditText edVerify;
    public EditText edPassword;
    public EditText edPasswordAgain;
    public EditText edInvite;
    public TextView tvVerify;
    public Button btnRegister;
    /**
     * Built with this activity when the field is initialised, before any view is bound. It is
     * attached to the fields only in initView, so it cannot fire earlier.
     */
    public TextWatcher textWatcher=new RegisterTextWatcher(this);
    /**
     * Configured for 180000 ms in 1000 ms steps, which is 180 one-second ticks. Nothing in this
     * class starts it.
     */
    public CountDownTimer countDownTimer=new RegisterCountDownTimer(this,180000,1000);

    /**
     * Static accessor that lets outside code read the inherited activity field.
     */
    public static BaseActivity getActivity(RegisterActivity registerActivity) {
        return registerActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return 2131427407;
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch that no child view consumed reaches the activity, so pressing down on empty
        // space hides the soft keyboard. The focus and token checks skip the call when there is no
        // focused window to hide from.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if (getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event is always passed on to super, whether or not the keyboard was hidden.
        return super.onTouchEvent(event);
    }

    public final void requestVerifyCode(){
        // The loading state is shown before the request starts. The reply goes to
        // RegisterResponseHandler, which gets this activity.
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        // The typed number is sent as it stands, with no check made here.
        params.add(edMobile.getText().toString(),"mobile",0);
        params.add("register","type",10000);
        String url="https://api.shop.example/v3/common/verification";
        // A new client is made for each call, with a 60000 ms (60 s) timeout.
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        client.get(url,params.build(),new RegisterResponseHandler(this));
    }

    public final void submitRegister(){
        // The password comparison runs before showLoading. On a mismatch the user only gets a
        // toast saying the two passwords differ, and nothing is sent. Two empty fields count as
        // equal and pass.
        if(!edPassword.getText().toString()
                .equals(edPasswordAgain.getText().toString())){
            showToast("两次密码不一致");
            return;
        }
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        // The registration id comes from dataHelper, not from any input on this screen.
        params.add(dataHelper.getRegistrationId(),"registration_id",0);
        params.add("2","device_type",0);
        params.add(edMobile.getText().toString(),"mobile",0);
        params.add(edInvite.getText().toString(),"invite_code",0);
        params.add(edVerify.getText().toString(),"code",0);
        params.add(edPassword.getText().toString(),"password",10000);
        String url="https://api.shop.example/v3/member/register";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // POST with the form values. The result is handled by RegisterSubmitHandler.
        client.post(url,params.build(),new RegisterSubmitHandler(this));
    }

    /**
     * Shared click target for the three bound views. Any other id falls through the switch and
     * does nothing.
     */
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_verify:
                requestVerifyCode();
                break;
            case R.id.btn_register:
                submitRegister();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with its screen: a tick after the views are unbound would crash.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
