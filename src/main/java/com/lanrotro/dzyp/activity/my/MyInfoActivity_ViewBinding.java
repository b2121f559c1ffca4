/*
 * Binds MyInfoActivity's views: the constructor stores the avatar, nickname and account labels in
 * the activity's fields. It then finds eight clickable views, keeps each in its own field and
 * gives each its own listener built from this binding and the activity. unbind clears the three
 * fields, removes all eight listeners and throws if called again.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.account.MyInfoViewClickListener8;
import app.account.MyInfoViewClickListener5;
import app.account.MyInfoViewClickListener4;
import app.account.MyInfoViewClickListener2;
import app.account.MyInfoViewClickListener1;
import app.account.MyInfoViewClickListener6;
import app.account.MyInfoViewClickListener3;
import app.account.MyInfoViewClickListener7;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    public MyInfoActivity target;
    /**
     * view2 through view9 hold, in order, the back, avatar, nickname, account-record, address,
     * login-password, pay-password and account views, so unbind can detach their listeners.
     */
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;
    public View view8;
    public View view9;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity myInfoActivity, View view) {
        this.target = myInfoActivity;
        // Utils.findRequiredViewAsType throws if the id is missing or has the wrong type; the
        // quoted text names the field in that error.
        myInfoActivity.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        myInfoActivity.tvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        myInfoActivity.tvAlipay = Utils.findRequiredViewAsType(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        // Each clickable view is found, stored, then given a listener, and listeners 1 to 8 follow
        // the same order as the fields view2 to view9.
        View backView = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        view2 = backView;
        // Each listener holds both the binding and the activity.
        backView.setOnClickListener(new MyInfoViewClickListener1(this, myInfoActivity));
        View avatarView = Utils.findRequiredView(view, R.id.btn_avatar, "method 'onViewClicked'");
        view3 = avatarView;
        avatarView.setOnClickListener(new MyInfoViewClickListener2(this, myInfoActivity));
        View nicknameView = Utils.findRequiredView(view, R.id.btn_nickname, "method 'onViewClicked'");
        view4 = nicknameView;
        nicknameView.setOnClickListener(new MyInfoViewClickListener3(this, myInfoActivity));
        View alipayView = Utils.findRequiredView(view, R.id.btn_alipay, "method 'onViewClicked'");
        view5 = alipayView;
        alipayView.setOnClickListener(new MyInfoViewClickListener4(this, myInfoActivity));
        View addressView = Utils.findRequiredView(view, R.id.btn_address, "method 'onViewClicked'");
        view6 = addressView;
        addressView.setOnClickListener(new MyInfoViewClickListener5(this, myInfoActivity));
        View loginPwdView = Utils.findRequiredView(view, R.id.btn_login_pwd, "method 'onViewClicked'");
        view7 = loginPwdView;
        loginPwdView.setOnClickListener(new MyInfoViewClickListener6(this, myInfoActivity));
        View payPwdView = Utils.findRequiredView(view, R.id.btn_pay_pwd, "method 'onViewClicked'");
        view8 = payPwdView;
        payPwdView.setOnClickListener(new MyInfoViewClickListener7(this, myInfoActivity));
        View accountView = Utils.findRequiredView(view, R.id.btn_account, "method 'onViewClicked'");
        view9 = accountView;
        accountView.setOnClickListener(new MyInfoViewClickListener8(this, myInfoActivity));
    }

    @Override
    public void unbind() {
        MyInfoActivity myInfoActivity = this.target;
        if (myInfoActivity != null) {
            // target is nulled first, so a second unbind falls through to the throw.
            this.target = null;
            myInfoActivity.ivAvatar = null;
            myInfoActivity.tvNickname = null;
            myInfoActivity.tvAlipay = null;
            // Listeners are removed before the references are dropped; every field from view2 to
            // view9 must have been set by the constructor.
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
            this.view5.setOnClickListener(null);
            this.view5 = null;
            this.view6.setOnClickListener(null);
            this.view6 = null;
            this.view7.setOnClickListener(null);
            this.view7 = null;
            this.view8.setOnClickListener(null);
            this.view8 = null;
            this.view9.setOnClickListener(null);
            this.view9 = null;
            return;
        }
        // Reached only when unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
