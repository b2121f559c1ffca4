/*
 * Binds the views of a refund detail screen to its activity. The constructor looks up eighteen
 * views by resource id under the given root view, casts each to its expected type and stores it in
 * a field of the target. It then finds three more views and attaches a click listener to each,
 * built with this binding and the target. unbind reverses all of this and may run only once; a
 * second call throws.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.aftersale.ui.RefundSuccessClickListenerA;
import app.aftersale.ui.RefundSuccessClickListenerB;
import app.aftersale.ui.RefundSuccessInfoClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundSuccessInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it already
     * ran.
     */
    public RefundSuccessInfoActivity target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners; the target has
     * no fields for them.
     */
    public View view2131231024;
    public View view2131231392;
    public View view2131231073;

    @UiThread
    public RefundSuccessInfoActivity_ViewBinding(RefundSuccessInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with the id exists under source or if the view
        // is not of the requested class, so a layout missing any of these ids cannot be bound; the
        // quoted text only feeds that exception's message.
        target.tvStats = Utils.findRequiredViewAsType(source, 2131231483, "field 'tvStats'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131231442, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, 2131231429, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, 2131231375, "field 'tvAddress'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, 2131231039, "field 'ivThumb'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131231490, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, 2131231385, "field 'tvAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, 2131231459, "field 'tvPrice'", TextView.class);
        target.tvActualPay = Utils.findRequiredViewAsType(source, 2131231374, "field 'tvActualPay'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, 2131231408, "", TextView.class);
        target.tvSn = Utils.findRequiredViewAsType(source, 2131231481, "", TextView.class);
        target.tvCreateAt = Utils.findRequiredViewAsType(source, 2131231395, "field 'tvCreateAt'", TextView.class);
        target.tvUpdateAt = Utils.findRequiredViewAsType(source, 2131231495, "field 'tvUpdateAt'", TextView.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, 2131231466, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundFee = Utils.findRequiredViewAsType(source, 2131231465, "field 'tvRefundFee'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, 2131231478, "field 'tvService'", TextView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, 2131231464, "field 'tvRefundAmount'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, 2131231447, "field 'tvNum'", TextView.class);

        // Each listener is given this binding and the target; what it calls on the target is
        // decided inside the listener class.
        view2131231024 = Utils.findRequiredView(source, 2131231024, "method 'onViewClicked'");
        view2131231024.setOnClickListener(new RefundSuccessInfoClickListener(this, target));

        view2131231392 = Utils.findRequiredView(source, 2131231392, "method 'onViewClicked'");
        view2131231392.setOnClickListener(new RefundSuccessClickListenerA(this, target));

        view2131231073 = Utils.findRequiredView(source, 2131231073, "method 'onViewClicked'");
        view2131231073.setOnClickListener(new RefundSuccessClickListenerB(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a second
        // call finds null and throws instead of repeating the cleanup.
        RefundSuccessInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields drops its references to the layout's views once
        // unbinding is done.
        target.tvStats = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.ivThumb = null;
        target.tvTitle = null;
        target.tvAmount = null;
        target.tvPrice = null;
        target.tvActualPay = null;
        target.tvFee = null;
        target.tvSn = null;
        target.tvCreateAt = null;
        target.tvUpdateAt = null;
        target.tvRefundPrice = null;
        target.tvRefundFee = null;
        target.tvService = null;
        target.tvRefundAmount = null;
        target.tvNum = null;

        // Each listener holds the target, so it is detached before the view reference is dropped;
        // otherwise the views would keep the activity reachable through their listeners.
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
        view2131231392.setOnClickListener(null);
        view2131231392 = null;
        view2131231073.setOnClickListener(null);
        view2131231073 = null;
    }
}
