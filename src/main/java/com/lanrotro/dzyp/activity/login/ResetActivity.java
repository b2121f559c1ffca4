/*
 * Resets the password for the signed-in member. The mobile number and member id come from the
 * session user, not from input fields, so the screen needs a user in sessionManager. The user asks
 * for a verification code, then submits the code and the new password entered twice; these three
 * inputs share one watcher. Both calls attach the user's token as an Authorization header when it
 * is non-empty, and pass the reply to a handler built with this activity. The countdown timer is
 * cancelled in onDestroy.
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

import app.login.callback.ResetCountDownTimer;
import app.login.callback.ResetSubmitHandler;
import app.login.callback.ResetTextWatcher;
import app.login.callback.ResetVerifyHandler;
import app.picture.AppPreferences;
import app.request.RequestParamsBuilder;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

public class ResetActivity extends BaseActivity {
    public EditText edVerify;
    public EditText edPassword;
    public EditText edPasswordAgain;
    public TextView tvVerify;
    public Button btnReset;
    /**
     * Built with this activity and attached to the three fields in initView.
     */
    public TextWatcher textWatcher=new ResetTextWatcher(this);
    /**
     * Configured for 180000 ms in 1000 ms steps, which is 180 one-second ticks. This class never
     * starts it.
     */
    public CountDownTimer countDownTimer=new ResetCountDownTimer(this,180000,1000);

    /**
     * getActivity and getHostActivity both return the same inherited activity field.
     */
    public static BaseActivity getActivity(ResetActivity resetActivity) {
        return resetActivity.activity;
    }

    public static BaseActivity getHostActivity(ResetActivity resetActivity) {
        return resetActivity.activity;
    }

    /**
     * The stored sign-in (AppPreferences), whose password the splash signs in with again.
     */
    public static AppPreferences getUserInfo(ResetActivity resetActivity) {
        return resetActivity.dataHelper;
    }

    @Override
    public int getLayoutId() {
        return 2131427408;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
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
        // Pressing down on space that no child consumed hides the soft keyboard, but only when a
        // focused view has a window token. The event then still goes to super.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if (getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    public final void requestVerifyCode(){
        // The loading state appears before the request. The reply goes to ResetVerifyHandler.
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        // The number is taken from the session user rather than typed on this screen.
        params.add(sessionManager.getUser().getMobile(),"mobile",0);
        params.add("resetpassword","type",10000);
        String url="https://api.shop.example/v3/common/verification";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The header is added only for a non-null, non-empty token. With an empty token the
        // request goes out without Authorization.
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        client.get(url,params.build(),new ResetVerifyHandler(this));
    }

    public final void submitReset(){
        // The comparison comes before showLoading. A mismatch shows a toast saying the two
        // passwords differ and sends nothing; two empty fields pass.
        if(!edPassword.getText().toString()
                .equals(edPasswordAgain.getText().toString())){
            showToast("两次密码不一致");
            return;
        }
        showLoading();
        RequestParamsBuilder params=new RequestParamsBuilder();
        params.add(edVerify.getText().toString(),"code",0);
        params.add(edPassword.getText().toString(),"password",10000);
        // The member id is put into the path. For example, member id 42 posts to
        // .../v3/member/42/edit.
        String url="https://api.shop.example/v3/member/"+ sessionManager.getUser().getMemberId()+"/edit";
        final AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if(sessionManager.getUser().getToken()!=null &&sessionManager.getUser().getToken().length()>0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }
        // The reply goes to ResetSubmitHandler, which gets this activity.
        client.post(url,params.build(),new ResetSubmitHandler(this));
    }

    /**
     * Routes the three bound clicks. Any other id does nothing.
     */
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_verify:
                requestVerifyCode();
                break;
            case R.id.btn_reset:
                submitReset();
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
