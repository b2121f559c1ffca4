/*
 * Binds the return application screen's layout to ReturnApplyActivity. The constructor assigns
 * twelve view fields of the target and attaches a click listener to ten views, eight of which are
 * also fields. Every listener is built with this binding and the target. unbind clears the twelve
 * fields, removes all ten listeners and may run only once.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.aftersale.ui.ReturnApplyBackClickListener;
import app.aftersale.ui.ReturnApplyBindingClickListener;
import app.aftersale.ui.ReturnApplyCancelClickListener;
import app.aftersale.ui.ReturnApplyClickListener;
import app.aftersale.ui.ReturnApplyDebounceListener;
import app.aftersale.ui.ReturnApplyOnClickListener;
import app.aftersale.ui.ReturnApplyOptionClickListener;
import app.aftersale.ui.ReturnApplyPhotoClickListener;
import app.aftersale.ui.ReturnApplyReasonClickListener;
import app.aftersale.ui.ReturnApplySubmitClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, where null shows that unbinding already
     * happened.
     */
    public ReturnApplyActivity target;
    /**
     * Each clickable view is kept in its own field so unbind can detach its listener.
     */
    public View view2131231461;
    public View view2131231463;
    public View view2131231026;
    public View view2131231027;
    public View view2131231028;
    public View view2131231029;
    public View view2131231030;
    public View view2131231031;
    public View view2131231024;
    public View view2131231472;

    /**
     * Must run on the UI thread. A missing id or a view of the wrong type makes the lookup throw,
     * so the layout has to contain all fourteen ids used here.
     */
    @UiThread
    public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target, View source) {
        this.target = target;

        // Fields that need no listener are found and cast in one step.
        target.ivThumb = Utils.findRequiredViewAsType(source, 2131231039, "field 'ivThumb'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131231490, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, 2131231385, "field 'tvAmount'", TextView.class);

        // For a view that is both a field and a click target, one findRequiredView result serves
        // both. castView checks the type for the field, and the same view is stored for unbind and
        // given the listener. The local view is reused for each such step.
        View view = Utils.findRequiredView(source, 2131231461, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, 2131231461, "field 'tvReason'", TextView.class);
        view2131231461 = view;
        view.setOnClickListener(new ReturnApplySubmitClickListener(this, target));

        // The explanation field gets no click listener; ReturnApplyActivity attaches its text
        // watcher in initView.
        target.edExplain = Utils.findRequiredViewAsType(source, 2131230935, "field 'edExplain'", EditText.class);

        view = Utils.findRequiredView(source, 2131231463, "field 'tvRefund' and method 'onViewClicked'");
        target.tvRefund = Utils.castView(view, 2131231463, "field 'tvRefund'", TextView.class);
        view2131231463 = view;
        view.setOnClickListener(new ReturnApplyPhotoClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231026, "field 'ivCert1' and method 'onViewClicked'");
        target.ivCert1 = Utils.castView(view, 2131231026, "field 'ivCert1'", ImageView.class);
        view2131231026 = view;
        view.setOnClickListener(new ReturnApplyOptionClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231027, "field 'ivCert1Del' and method 'onViewClicked'");
        target.ivCert1Del = Utils.castView(view, 2131231027, "field 'ivCert1Del'", ImageView.class);
        view2131231027 = view;
        view.setOnClickListener(new ReturnApplyReasonClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231028, "field 'ivCert2' and method 'onViewClicked'");
        target.ivCert2 = Utils.castView(view, 2131231028, "field 'ivCert2'", ImageView.class);
        view2131231028 = view;
        view.setOnClickListener(new ReturnApplyCancelClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231029, "field 'ivCert2Del' and method 'onViewClicked'");
        target.ivCert2Del = Utils.castView(view, 2131231029, "field 'ivCert2Del'", ImageView.class);
        view2131231029 = view;
        view.setOnClickListener(new ReturnApplyClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231030, "field 'ivCert3' and method 'onViewClicked'");
        target.ivCert3 = Utils.castView(view, 2131231030, "field 'ivCert3'", ImageView.class);
        view2131231030 = view;
        view.setOnClickListener(new ReturnApplyBindingClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231031, "field 'ivCert3Del' and method 'onViewClicked'");
        target.ivCert3Del = Utils.castView(view, 2131231031, "field 'ivCert3Del'", ImageView.class);
        view2131231031 = view;
        view.setOnClickListener(new ReturnApplyDebounceListener(this, target));

        // These two views only get listeners; the target has no field for them.
        view = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
        view2131231024 = view;
        view.setOnClickListener(new ReturnApplyOnClickListener(this, target));

        view = Utils.findRequiredView(source, 2131231472, "method 'onViewClicked'");
        view2131231472 = view;
        view.setOnClickListener(new ReturnApplyBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnApplyActivity target = this.target;
        // A second unbind throws because target was already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twelve fields drops the activity's references to the layout views.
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

        // Each listener holds the target, so it is removed before its view reference is dropped,
        // leaving the views with no path back to the activity.
        view2131231461.setOnClickListener(null);
        view2131231461 = null;
        view2131231463.setOnClickListener(null);
        view2131231463 = null;
        view2131231026.setOnClickListener(null);
        view2131231026 = null;
        view2131231027.setOnClickListener(null);
        view2131231027 = null;
        view2131231028.setOnClickListener(null);
        view2131231028 = null;
        view2131231029.setOnClickListener(null);
        view2131231029 = null;
        view2131231030.setOnClickListener(null);
        view2131231030 = null;
        view2131231031.setOnClickListener(null);
        view2131231031 = null;
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
        view2131231472.setOnClickListener(null);
        view2131231472 = null;
    }
}
