/*
 * Binds the detail page's views to TbkInfoActivity and attaches a separate listener object to each
 * of four click targets. The constructor first fills eight display fields by id. It then handles
 * buy and favour, which are both fields and click targets, and finally back and share, which are
 * only click targets kept by the binding. unbind clears the ten activity fields, detaches all four
 * listeners, and throws if the binding was already cleared.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.tbk.callback.TbkInfoClickListener1;
import app.tbk.callback.TbkInfoClickListener2;
import app.tbk.callback.TbkInfoClickListener3;
import app.tbk.callback.TbkInfoClickListener4;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lanrotro.dzyp.R;
import com.youth.banner.Banner;

public class TbkInfoActivity_ViewBinding implements Unbinder {
    public TbkInfoActivity target;
    public View buyView;
    public View favourView;
    public View backView;
    public View shareView;

    @UiThread
    public TbkInfoActivity_ViewBinding(final TbkInfoActivity target, View source) {
        this.target = target;
        target.svTbkInfo = Utils.findRequiredViewAsType(source, R.id.sv_tbk_info, "field 'svTbkInfo'", PullToRefreshScrollView.class);
        target.bannerTbkInfo = Utils.findRequiredViewAsType(source, R.id.banner_tbk_info, "field 'bannerTbkInfo'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.webInfo = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'webInfo'", WebView.class);
        // tv_buy is found once as a View, so the same object serves as the cast field and as the
        // reference kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        this.buyView = view;
        view.setOnClickListener(new TbkInfoClickListener1(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_favour, "field 'tvFavour' and method 'onViewClicked'");
        target.tvFavour = Utils.castView(view2, R.id.tv_favour, "field 'tvFavour'", TextView.class);
        this.favourView = view2;
        view2.setOnClickListener(new TbkInfoClickListener2(this, target));
        View view3 = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        this.backView = view3;
        view3.setOnClickListener(new TbkInfoClickListener3(this, target));
        // The share target is looked up by the same numeric id that onViewClicked switches on, so
        // the two values must stay equal.
        View view4 = Utils.findRequiredView(source, 2131231479, "method 'onViewClicked'");
        this.shareView = view4;
        view4.setOnClickListener(new TbkInfoClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TbkInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated call fails at the null check
        // above.
        this.target = null;
        target.svTbkInfo = null;
        target.bannerTbkInfo = null;
        target.tvPrice = null;
        target.tvIntegral = null;
        target.tvSale = null;
        target.tvName = null;
        target.tvCoupon = null;
        target.webInfo = null;
        target.tvBuy = null;
        target.tvFavour = null;
        // Each listener was built with the activity, so it is detached before the binding drops
        // the view.
        this.buyView.setOnClickListener(null);
        this.buyView = null;
        this.favourView.setOnClickListener(null);
        this.favourView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
    }
}
