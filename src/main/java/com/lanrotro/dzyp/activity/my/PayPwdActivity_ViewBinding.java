/*
 * Binds PayPwdActivity's views: the constructor stores three inputs, the verify label and the
 * reset button in the activity's fields. The verify, reset and back views each get their own
 * listener, built from this binding and the activity, and are kept in view2 to view4. unbind
 * clears the five fields, removes the three listeners and throws on a second call.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.account.PayPwdBindClickListener;
import app.account.PayPwdClickListener;
import app.account.PayPwdSubmitClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
    public PayPwdActivity target;
    public View view2;
    public View view3;
    public View view4;

    @UiThread
    public PayPwdActivity_ViewBinding(PayPwdActivity payPwdActivity, View view) {
        this.target = payPwdActivity;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        payPwdActivity.edVerify = Utils.findRequiredViewAsType(view, R.id.ed_verify, "field 'edVerify'", EditText.class);
        payPwdActivity.edPassword = Utils.findRequiredViewAsType(view, R.id.ed_password, "field 'edPassword'", EditText.class);
        payPwdActivity.edPasswordAgain = Utils.findRequiredViewAsType(view, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
        // The verify view serves both as a field and as a click target, so it is found once and
        // then cast, and the description names both uses.
        View verifyView = Utils.findRequiredView(view, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the given description if
        // it does not match.
        payPwdActivity.tvVerify = Utils.castView(verifyView, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        view2 = verifyView;
        verifyView.setOnClickListener(new PayPwdClickListener(this, payPwdActivity));
        View resetView = Utils.findRequiredView(view, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        // The reset view is found and cast the same way and stored as a Button.
        payPwdActivity.btnReset = Utils.castView(resetView, R.id.btn_reset, "field 'btnReset'", Button.class);
        view3 = resetView;
        resetView.setOnClickListener(new PayPwdBindClickListener(this, payPwdActivity));
        View backView = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        // The back view has no field in the activity; it is kept only so unbind can remove its
        // listener.
        view4 = backView;
        backView.setOnClickListener(new PayPwdSubmitClickListener(this, payPwdActivity));
    }

    @Override
    public void unbind() {
        PayPwdActivity payPwdActivity = this.target;
        if (payPwdActivity != null) {
            // Nulling target first makes any later unbind reach the throw.
            this.target = null;
            payPwdActivity.edVerify = null;
            payPwdActivity.edPassword = null;
            payPwdActivity.edPasswordAgain = null;
            payPwdActivity.tvVerify = null;
            payPwdActivity.btnReset = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
            this.view4.setOnClickListener(null);
            this.view4 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
