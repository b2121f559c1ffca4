/*
 * Wires an AlbbOrderDeliveryInfoActivity to its inflated layout. The constructor writes thirteen
 * views into the activity's fields, and gives the back, copy and product views each a separate
 * listener built from this binding and the activity. unbind nulls the activity fields, removes and
 * drops the three listeners, and refuses to run twice. Because each listener receives this
 * binding, clicks depend on it until unbind runs.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.DeliveryInfoClickListener;
import app.teltator.order.DeliveryInfoClickListener2;
import app.teltator.order.DeliveryInfoClickListener3;

import com.lanrotro.dzyp.R;

/**
 * action绑定类
 */

public class AlbbOrderDeliveryInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public AlbbOrderDeliveryInfoActivity target;
    /**
     * Only the click views are kept here, because unbind must reach them to remove their
     * listeners; the other views are reachable through the target.
     */
    public View backView;
    public View copySnView;
    public View productView;

    /**
     * Must run on the UI thread. Each required lookup throws if its id is absent, and the quoted
     * text identifies the missing field or handler in the error.
     */
    @UiThread
    public AlbbOrderDeliveryInfoActivity_ViewBinding(AlbbOrderDeliveryInfoActivity target, View source) {
        this.target = target;
        target.tvStats = Utils.findRequiredViewAsType(source, R.id.tvStats, "field 'tvStats'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tvActualPay, "field 'tvActualPay'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn, "field 'tvSn'", TextView.class);
        target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tvCreateAt, "field 'tvCreateAt'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        // The three click views share the onViewClicked description but each gets its own listener
        // class.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DeliveryInfoClickListener(this, target));
        copySnView = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
        copySnView.setOnClickListener(new DeliveryInfoClickListener2(this, target));
        productView = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
        productView.setOnClickListener(new DeliveryInfoClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and the field is nulled before clearing, so a second unbind
        // throws instead of repeating the work.
        AlbbOrderDeliveryInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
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
        target.tvNum = null;
        // Listeners are detached before the view fields are nulled, so the views stop referencing
        // objects tied to the activity.
        backView.setOnClickListener(null);
        backView = null;
        copySnView.setOnClickListener(null);
        copySnView = null;
        productView.setOnClickListener(null);
        productView = null;
    }
}
