/*
 * Binds the delivery-info layout to ReturnDeliveryInfoActivity. Thirteen display views are looked
 * up and assigned to the activity's fields, without listeners. Four views, iv_back, tv_copy_sn,
 * ll_product and tv_delivery, each get their own listener object and are kept in viewSource
 * through viewSource4. unbind reverses this: it clears the fields, removes each listener and drops
 * target, and a second call throws IllegalStateException.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotro.dzyp.R;

import app.aftersale.ui.ReturnDeliveryInfoActionHandler;
import app.aftersale.ui.ReturnDeliveryInfoClickHandler;
import app.aftersale.ui.ReturnDeliveryInfoPressHandler;
import app.aftersale.ui.ReturnDeliveryInfoTapHandler;

public class ReturnDeliveryInfoActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; it is set to null at the end of unbind so a repeated call can be
     * detected.
     */
    public ReturnDeliveryInfoActivity target;

    /**
     * Clickable views in binding order: iv_back, tv_copy_sn, ll_product and tv_delivery.
     */
    public View viewSource;
    public View viewSource2;
    public View viewSource3;
    public View viewSource4;

    @UiThread
    public ReturnDeliveryInfoActivity_ViewBinding(final ReturnDeliveryInfoActivity target, View source) {
        this.target = target;

        // A lookup throws an exception if the id is missing or the view is not the requested type,
        // so the layout must contain every one of these ids.
        target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "", TextView.class);
        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "", TextView.class);
        target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The clickable views are not stored in the activity; these viewSource fields are their
        // only references here, kept for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource = view;
        view.setOnClickListener(new ReturnDeliveryInfoClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_copy_sn, "method 'onViewClicked'");
        viewSource2 = view;
        view.setOnClickListener(new ReturnDeliveryInfoTapHandler(this, target));
        view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
        viewSource3 = view;
        view.setOnClickListener(new ReturnDeliveryInfoPressHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_delivery, "method 'onViewClicked'");
        viewSource4 = view;
        view.setOnClickListener(new ReturnDeliveryInfoActionHandler(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnDeliveryInfoActivity target = this.target;
        // Refuses a second unbind, since the fields it would clear are already null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the views.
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
        // Each listener is cleared before its view reference is dropped.
        this.viewSource.setOnClickListener(null);
        this.viewSource = null;
        this.viewSource2.setOnClickListener(null);
        this.viewSource2 = null;
        this.viewSource3.setOnClickListener(null);
        this.viewSource3 = null;
        this.viewSource4.setOnClickListener(null);
        this.viewSource4 = null;

        this.target = null;
    }
}
