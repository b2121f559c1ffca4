/*
 * Shows the details of one order snapshot that arrives in the "orderInfo" extra. loadData requests
 * that order's info by sn, and WaitPayInfoHandler handles the result. Taps can copy the sn, fetch
 * the product from the server through WaitPayOrderHandler, or open the product screen directly
 * with the snapshot's product info. The static getOrder and setOrder let handler classes replace
 * the snapshot, and four differently named accessors all return the same activity field.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.WaitPayInfoHandler;
import app.teltator.order.WaitPayOrderHandler;
import app.model.OrderSnapshot;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 查看商城待付款商品详情
 */
public class AlbbOrderWaitPayInfoActivity extends BaseActivity {

    /**
     * This comes from the intent in loadData. Every request and most click cases read it, so it
     * must be non-null before any of them run.
     */
    public OrderSnapshot order;
    public TextView tvStats;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvAddress;
    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvPrice;
    public TextView tvActualPay;
    public TextView tvFee;
    public TextView tvSn;
    public TextView tvCreateAt;
    public TextView tvNum;

    /**
     * This accessor and the next three return the same activity field inherited from BaseActivity.
     */
    public static Activity getDetailLoginContext(AlbbOrderWaitPayInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getOrderContext(AlbbOrderWaitPayInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getRebuyLoginContext(AlbbOrderWaitPayInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getThumbContext(AlbbOrderWaitPayInfoActivity owner) {
        return owner.activity;
    }

    public static OrderSnapshot getOrder(AlbbOrderWaitPayInfoActivity owner) {
        return owner.order;
    }

    /**
     * Replacing the snapshot here changes the sn and product id that later requests and clicks
     * read.
     */
    public static void setOrder(AlbbOrderWaitPayInfoActivity owner, OrderSnapshot value) {
        owner.order = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_info;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        // The extra must be an OrderSnapshot, or the cast throws. If it is absent, loadOrderDetail
        // fails when it reads the sn.
        order = (OrderSnapshot) getIntent().getSerializableExtra("orderInfo");
        loadOrderDetail();//查询订单详情
    }

    public void onViewClicked(View view) {
        // Only the product-info case uses this variable. The other cases leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_copy_sn:
                if (AppUtils.copyToClipboard(activity, order.getSn())) {
                    // The toast is shown only when copyToClipboard returns true.
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.tv_product_detail:
                //查看商品详情
                loadProductDetail();
                break;
            case R.id.tv_product_info:
                //查看商品详情
                intent = new Intent(activity, AlbbInfoActivity.class);
                intent.putExtra("productInfo", order.getAlbbProductInfo());
                startActivity(intent);
                break;
        }
    }

    /**
     * 查询订单详情
     */
    public void loadOrderDetail() {
        // Unlike the delivery detail request, this one also sends stats "1" alongside the
        // timestamp, and the sn goes into the path.
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put("1", "stats", 0);
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/order/" + order.getSn() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        // The token header is added only when the token is non-null and non-empty.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            //已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // The handler receives this activity, so it is the one that deals with the order response.
        WaitPayInfoHandler infoHandler = new WaitPayInfoHandler(this);
        httpClient.get(url, requestParams.build(), infoHandler);
    }

    /**
     * 查看商品详情
     */
    public void loadProductDetail() {
        // The snapshot's product info must be present, because its product id goes into the
        // request path. The response goes to WaitPayOrderHandler.
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/alibabaproduct/" + order.getAlbbProductInfo().getProductId() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {//如果已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        WaitPayOrderHandler infoHandler = new WaitPayOrderHandler(this);
        httpClient.get(url, requestParams.build(), infoHandler);
    }
}
