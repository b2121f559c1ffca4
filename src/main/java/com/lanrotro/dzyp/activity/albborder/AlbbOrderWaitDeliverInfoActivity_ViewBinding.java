/*
 * Connects the delivery-detail layout to its activity. The constructor fills thirteen public view
 * fields by id and binds four clickable views (back, copy sn, refund and product info), giving
 * each its own listener class built with this binding and the activity. unbind nulls the thirteen
 * fields, detaches and drops the four clickable views, and does nothing after its first run.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.WaitDeliverInfoClickA;
import app.teltator.order.WaitDeliverInfoClickB;
import app.teltator.order.WaitDeliverInfoClickC;
import app.teltator.order.WaitDeliverInfoClickD;

import com.lanrotro.dzyp.R;

public class AlbbOrderWaitDeliverInfoActivity_ViewBinding implements Unbinder {
    public AlbbOrderWaitDeliverInfoActivity target;
    public View backView;
    public View copySnView;
    public View refundView;
    public View productInfoView;

    @UiThread
    public AlbbOrderWaitDeliverInfoActivity_ViewBinding(final AlbbOrderWaitDeliverInfoActivity albbOrderWaitDeliverInfoActivity, View view) {
        this.target = albbOrderWaitDeliverInfoActivity;
        // Each lookup throws if the id is missing or the view has another type. Because of this,
        // the activity can rely on every field being non-null after binding.
        albbOrderWaitDeliverInfoActivity.tvStats = Utils.findRequiredViewAsType(view, (int) R.id.tv_stats, "field 'tvStats'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvName = Utils.findRequiredViewAsType(view, (int) R.id.tv_name, "field 'tvName'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvMobile = Utils.findRequiredViewAsType(view, (int) R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvAddress = Utils.findRequiredViewAsType(view, (int) R.id.tv_address, "field 'tvAddress'", TextView.class);
        albbOrderWaitDeliverInfoActivity.ivThumb = Utils.findRequiredViewAsType(view, (int) R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        albbOrderWaitDeliverInfoActivity.tvTitle = Utils.findRequiredViewAsType(view, (int) R.id.tv_title, "field 'tvTitle'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvAmount = Utils.findRequiredViewAsType(view, (int) R.id.tv_amount, "field 'tvAmount'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvPrice = Utils.findRequiredViewAsType(view, (int) R.id.tv_price, "field 'tvPrice'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvActualPay = Utils.findRequiredViewAsType(view, (int) R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvFee = Utils.findRequiredViewAsType(view, (int) R.id.tv_fee, "field 'tvFee'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvSn = Utils.findRequiredViewAsType(view, (int) R.id.tv_sn, "field 'tvSn'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvCreateAt = Utils.findRequiredViewAsType(view, (int) R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
        albbOrderWaitDeliverInfoActivity.tvNum = Utils.findRequiredViewAsType(view, (int) R.id.tv_num, "field 'tvNum'", TextView.class);
        // The string names the target method only for the exception message. The listener class
        // set on the next line decides what a click actually does.
        this.backView = Utils.findRequiredView(view, (int) R.id.iv_back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new WaitDeliverInfoClickA(this, albbOrderWaitDeliverInfoActivity));
        // Like the back view, the copy-sn view is kept in a field so that unbind can detach its
        // listener later.
        this.copySnView = Utils.findRequiredView(view, (int) R.id.tv_copy_sn, "method 'onViewClicked'");
        this.copySnView.setOnClickListener(new WaitDeliverInfoClickB(this, albbOrderWaitDeliverInfoActivity));
        // The refund view is looked up as a plain View because only its click matters, not its
        // type.
        this.refundView = Utils.findRequiredView(view, (int) R.id.tv_refund, "method 'onViewClicked'");
        this.refundView.setOnClickListener(new WaitDeliverInfoClickC(this, albbOrderWaitDeliverInfoActivity));
        // The product-info view is the last of the four clickable views. Each of the four gets its
        // own listener class rather than one shared instance.
        this.productInfoView = Utils.findRequiredView(view, (int) R.id.tv_product_info, "method 'onViewClicked'");
        this.productInfoView.setOnClickListener(new WaitDeliverInfoClickD(this, albbOrderWaitDeliverInfoActivity));
    }

    @Override
    public void unbind() {
        AlbbOrderWaitDeliverInfoActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first means a second unbind returns at the null check instead of
        // reaching the views that have already been cleared.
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
        // Detaching each listener before dropping the view removes that listener's reference to
        // this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        copySnView.setOnClickListener(null);
        copySnView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        productInfoView.setOnClickListener(null);
        productInfoView = null;
    }
}
