/*
 * Wires the apply-edit layout to ReturnApplyEditActivity. The constructor finds each required view
 * in source, casts it to its field type and stores it in the activity. Ten clickable views each
 * get their own listener object, built from this binding and the target. Each clickable view is
 * kept in a viewSource field so unbind can detach its listener. unbind clears the activity's view
 * fields, removes the listeners and drops target, after which a second call throws
 * IllegalStateException.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

import app.aftersale.ui.ReturnApplyEditActionHandler;
import app.aftersale.ui.ReturnApplyEditClickHandler;
import app.aftersale.ui.ReturnApplyEditPressHandler;
import app.aftersale.ui.ReturnApplyEditTapHandler;
import app.aftersale.ui.ReturnEditClickListener;
import app.aftersale.ui.ReturnEditClickListener2;
import app.aftersale.ui.ReturnEditClickListener3;
import app.aftersale.ui.ReturnEditClickListener4;
import app.aftersale.ui.ReturnEditClickListener5;
import app.aftersale.ui.ReturnEditClickListener6;

public class ReturnApplyEditActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; it is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    public ReturnApplyEditActivity target;

    /**
     * Views that hold listeners, in binding order: tv_reason, tv_refund, iv_cert1, iv_cert1_del,
     * iv_cert2, iv_cert2_del, iv_cert3, iv_cert3_del, iv_back and tv_rule.
     */
    public View viewSource;
    public View viewSource2;
    public View viewSource3;
    public View viewSource4;
    public View viewSource5;
    public View viewSource6;
    public View viewSource7;
    public View viewSource8;
    public View viewSource9;
    public View viewSource10;

    @UiThread
    public ReturnApplyEditActivity_ViewBinding(final ReturnApplyEditActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception quoting the description string if the id is
        // missing from the layout or the view is not the requested type.
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // Each of these views is found once, then stored as a field and given a listener, so the
        // field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        viewSource = view;
        view.setOnClickListener(new ReturnEditClickListener(this, target));
        // edExplain, like ivThumb, tvTitle and tvAmount, gets a field but no click listener.
        target.edExplain = Utils.findRequiredViewAsType(source, R.id.ed_explain, "field 'edExplain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        viewSource2 = view;
        view.setOnClickListener(new ReturnEditClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert1, "field 'ivCert1' and method 'onViewClicked'");
        target.ivCert1 = Utils.castView(view, R.id.iv_cert1, "field 'ivCert1'", ImageView.class);
        viewSource3 = view;
        view.setOnClickListener(new ReturnEditClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert1_del, "field 'ivCert1Del' and method 'onViewClicked'");
        target.ivCert1Del = Utils.castView(view, R.id.iv_cert1_del, "field 'ivCert1Del'", ImageView.class);
        viewSource4 = view;
        view.setOnClickListener(new ReturnEditClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert2, "field 'ivCert2' and method 'onViewClicked'");
        target.ivCert2 = Utils.castView(view, R.id.iv_cert2, "field 'ivCert2'", ImageView.class);
        viewSource5 = view;
        view.setOnClickListener(new ReturnEditClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert2_del, "field 'ivCert2Del' and method 'onViewClicked'");
        target.ivCert2Del = Utils.castView(view, R.id.iv_cert2_del, "field 'ivCert2Del'", ImageView.class);
        viewSource6 = view;
        view.setOnClickListener(new ReturnEditClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert3, "field 'ivCert3' and method 'onViewClicked'");
        target.ivCert3 = Utils.castView(view, R.id.iv_cert3, "field 'ivCert3'", ImageView.class);
        viewSource7 = view;
        view.setOnClickListener(new ReturnApplyEditClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cert3_del, "field 'ivCert3Del' and method 'onViewClicked'");
        target.ivCert3Del = Utils.castView(view, R.id.iv_cert3_del, "field 'ivCert3Del'", ImageView.class);
        viewSource8 = view;
        view.setOnClickListener(new ReturnApplyEditTapHandler(this, target));
        // iv_back and tv_rule get listeners but no activity fields; viewSource9 and viewSource10
        // are their only references here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource9 = view;
        view.setOnClickListener(new ReturnApplyEditPressHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        viewSource10 = view;
        view.setOnClickListener(new ReturnApplyEditActionHandler(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnApplyEditActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-nulled
        // viewSource fields.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the views.
        target.ivThumb = null;
        target.tvTitle = null;
        target.tvAmount = null;
        target.tvReason = null;
        target.edExplain = null;
        target.tvRefund = null;
        target.ivCert1 = null;
        target.ivCert1Del = null;
        target.ivCert2 = null;
        target.ivCert2Del = null;
        target.ivCert3 = null;
        target.ivCert3Del = null;
        // Each listener is removed before its view reference is dropped, so the views stop holding
        // listeners that reference this binding and the activity.
        this.viewSource.setOnClickListener(null);
        this.viewSource = null;
        this.viewSource2.setOnClickListener(null);
        this.viewSource2 = null;
        this.viewSource3.setOnClickListener(null);
        this.viewSource3 = null;
        this.viewSource4.setOnClickListener(null);
        this.viewSource4 = null;
        this.viewSource5.setOnClickListener(null);
        this.viewSource5 = null;
        this.viewSource6.setOnClickListener(null);
        this.viewSource6 = null;
        this.viewSource7.setOnClickListener(null);
        this.viewSource7 = null;
        this.viewSource8.setOnClickListener(null);
        this.viewSource8 = null;
        this.viewSource9.setOnClickListener(null);
        this.viewSource9 = null;
        this.viewSource10.setOnClickListener(null);
        this.viewSource10 = null;

        this.target = null;
    }
}
