/*
 * Connects the payment-detail layout to its activity. The constructor fills thirteen public view
 * fields by id and binds four clickable views: back, copy sn, product detail and product info.
 * Each gets its own listener class built with this binding and the activity. unbind nulls those
 * fields and detaches and releases the four clickable views, and it returns early once target is
 * already null.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.teltator.order.WaitPayInfoClickListener;
import app.teltator.order.WaitPayInfoClickListener2;
import app.teltator.order.WaitPayInfoClickListener3;
import app.teltator.order.WaitPayInfoClickListener4;

import com.lanrotro.dzyp.R;

public class AlbbOrderWaitPayInfoActivity_ViewBinding implements Unbinder {
    public AlbbOrderWaitPayInfoActivity target;
    public View backView;
    public View copySnView;
    public View productDetailView;
    public View productInfoView;

    @UiThread
    public AlbbOrderWaitPayInfoActivity_ViewBinding(final AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity, View view) {
        this.target = albbOrderWaitPayInfoActivity;
        // Each lookup throws on a missing id or a wrong view type, so the activity may treat all
        // thirteen fields as non-null after binding.
        albbOrderWaitPayInfoActivity.tvStats = Utils.findRequiredViewAsType(view, (int) R.id.tv_stats, "field 'tvStats'", TextView.class);
        albbOrderWaitPayInfoActivity.tvName = Utils.findRequiredViewAsType(view, (int) R.id.tv_name, "field 'tvName'", TextView.class);
        albbOrderWaitPayInfoActivity.tvMobile = Utils.findRequiredViewAsType(view, (int) R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        albbOrderWaitPayInfoActivity.tvAddress = Utils.findRequiredViewAsType(view, (int) R.id.tv_address, "field 'tvAddress'", TextView.class);
        albbOrderWaitPayInfoActivity.ivThumb = Utils.findRequiredViewAsType(view, (int) R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        albbOrderWaitPayInfoActivity.tvTitle = Utils.findRequiredViewAsType(view, (int) R.id.tv_title, "field 'tvTitle'", TextView.class);
        albbOrderWaitPayInfoActivity.tvAmount = Utils.findRequiredViewAsType(view, (int) R.id.tv_amount, "field 'tvAmount'", TextView.class);
        albbOrderWaitPayInfoActivity.tvPrice = Utils.findRequiredViewAsType(view, (int) R.id.tv_price, "field 'tvPrice'", TextView.class);
        albbOrderWaitPayInfoActivity.tvActualPay = Utils.findRequiredViewAsType(view, (int) R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
        albbOrderWaitPayInfoActivity.tvFee = Utils.findRequiredViewAsType(view, (int) R.id.tv_fee, "field 'tvFee'", TextView.class);
        albbOrderWaitPayInfoActivity.tvSn = Utils.findRequiredViewAsType(view, (int) R.id.tv_sn, "field 'tvSn'", TextView.class);
        albbOrderWaitPayInfoActivity.tvCreateAt = Utils.findRequiredViewAsType(view, (int) R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
        albbOrderWaitPayInfoActivity.tvNum = Utils.findRequiredViewAsType(view, (int) R.id.tv_num, "field 'tvNum'", TextView.class);
        // The method name in the string is used only in the error message. The listener set on the
        // next line determines what the click does.
        this.backView = Utils.findRequiredView(view, (int) R.id.iv_back, "method 'onViewClicked'");
        this.backView.setOnClickListener(new WaitPayInfoClickListener(this, albbOrderWaitPayInfoActivity));
        // The copy-sn view is held in a field so that unbind can clear its listener.
        this.copySnView = Utils.findRequiredView(view, (int) R.id.tv_copy_sn, "method 'onViewClicked'");
        this.copySnView.setOnClickListener(new WaitPayInfoClickListener2(this, albbOrderWaitPayInfoActivity));
        // The product-detail and product-info views are separate ids. One leads to a server
        // request, and the other opens the product screen directly.
        this.productDetailView = Utils.findRequiredView(view, (int) R.id.tv_product_detail, "method 'onViewClicked'");
        this.productDetailView.setOnClickListener(new WaitPayInfoClickListener3(this, albbOrderWaitPayInfoActivity));
        // This is the last of the four clickable views, and its listener class is distinct from
        // the other three.
        this.productInfoView = Utils.findRequiredView(view, (int) R.id.tv_product_info, "method 'onViewClicked'");
        this.productInfoView.setOnClickListener(new WaitPayInfoClickListener4(this, albbOrderWaitPayInfoActivity));
    }

    @Override
    public void unbind() {
        AlbbOrderWaitPayInfoActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first means a repeated unbind stops at the null check instead of
        // dereferencing views that were already cleared.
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
        // Each clickable view loses its listener before the reference is dropped, which removes
        // the listeners' links to this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        copySnView.setOnClickListener(null);
        copySnView = null;
        productDetailView.setOnClickListener(null);
        productDetailView = null;
        productInfoView.setOnClickListener(null);
        productInfoView = null;
    }
}
