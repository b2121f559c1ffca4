/*
 * Binds AlipayActivity's three edit fields, its verify text and its bind button to views found in
 * source. It also gives the verify, bind and exit views click listeners, each built from this
 * binding and the target. The constructor does all the wiring at once, and unbind undoes it. The
 * three view fields keep the clickable views so their listeners can be removed later.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.account.AlipayClickListener;
import app.account.AlipayViewClickListener1;
import app.account.AlipayViewClickListener2;

import com.lanrotro.dzyp.R;

/**
 * Binds the views and click handlers of AlipayActivity. unbind() releases them and may run only
 * once.
 */
public class AlipayActivity_ViewBinding implements Unbinder {

    public AlipayActivity target;

    /**
     * These are kept only so unbind can detach their listeners; exit has no field on the target,
     * so this is its only reference.
     */
    public View tvVerifyView;
    public View btnBindView;
    public View exitView;

    @UiThread
    public AlipayActivity_ViewBinding(final AlipayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent or of another type, so a layout change surfaces here at bind time.
        target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field \'edVerify\'", EditText.class);
        target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field \'edAccount\'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field \'edName\'", EditText.class);

        // One lookup serves both the field cast and the listener, and its message names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_verify, "field \'tvVerify\' and method \'onViewClicked\'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field \'tvVerify\'", TextView.class);
        this.tvVerifyView = view;
        view.setOnClickListener(new AlipayClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_bind, "field \'btnBind\' and method \'onViewClicked\'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field \'btnBind\'", Button.class);
        this.btnBindView = view;
        view.setOnClickListener(new AlipayViewClickListener1(this, target));

        // Exit gets only a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.exit, "method \'onViewClicked\'");
        this.exitView = view;
        view.setOnClickListener(new AlipayViewClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // The target is read and cleared first, so a second unbind finds null and throws before
        // touching any view.
        AlipayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.edVerify = null;
        target.edAccount = null;
        target.edName = null;
        target.tvVerify = null;
        target.btnBind = null;
        // Each listener holds this binding and the target, so detaching them stops the views from
        // keeping the activity reachable.
        this.tvVerifyView.setOnClickListener(null);
        this.tvVerifyView = null;
        this.btnBindView.setOnClickListener(null);
        this.btnBindView = null;
        this.exitView.setOnClickListener(null);
        this.exitView = null;
    }
}
