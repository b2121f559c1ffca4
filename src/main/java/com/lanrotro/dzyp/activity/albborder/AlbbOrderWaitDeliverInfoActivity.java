/*
 * Shows the details of one order that arrives in the "orderInfo" extra. loadData reads the order
 * and requests that order's info by its sn, and WaitDeliverInfoResponseHandler receives the
 * response along with this activity. Taps can copy the sn, open the refund screen with the same
 * order, or open the product screen with the order's product info. The static getOrder and
 * setOrder let other classes read and replace the order after loading.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.WaitDeliverInfoResponseHandler;
import app.model.OrderDetail;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.base.BaseActivity;

/**
 * 查看商城待发货商品详情
 */
public class AlbbOrderWaitDeliverInfoActivity extends BaseActivity {

    /**
     * This is set from the intent in loadData. It must be non-null before loadOrderDetail and the
     * click cases run, since they call getSn on it.
     */
    public OrderDetail order;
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
     * Both accessors return the same activity field inherited from BaseActivity.
     */
    public static Activity getActivity(AlbbOrderWaitDeliverInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityRef(AlbbOrderWaitDeliverInfoActivity owner) {
        return owner.activity;
    }

    public static OrderDetail getOrder(AlbbOrderWaitDeliverInfoActivity owner) {
        return owner.order;
    }

    public static void setOrder(AlbbOrderWaitDeliverInfoActivity owner, OrderDetail value) {
        owner.order = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_deliver_info;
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
        // The extra must hold an OrderDetail, or the cast throws. If the extra is missing, order
        // is null and loadOrderDetail fails at getSn.
        order = (OrderDetail) getIntent().getSerializableExtra("orderInfo");
        loadOrderDetail();
    }

    public void onViewClicked(View view) {
        // The two navigation cases share this variable. The other cases leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_copy_sn:
                // The toast appears only when copyToClipboard reports success.
                if (AppUtils.copyToClipboard(activity, order.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.tv_refund:
                //申请售后
                intent = new Intent(activity, RefundApplyActivity.class);
                // The refund screen receives the whole order under the same "orderInfo" key this
                // screen reads.
                intent.putExtra("orderInfo", order);
                startActivity(intent);
                break;
            case R.id.tv_product_info:
                //查看商品详情
                intent = new Intent(activity, AlbbInfoActivity.class);
                intent.putExtra("productInfo", order.getAlbbProductInfo());
                startActivity(intent);
                break;
        }
    }

    public void loadOrderDetail() {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        // The order's sn is placed directly in the request path, and a fresh timestamp is sent as
        // a parameter.
        String url = "https://api.shop.example/v3/order/" + order.getSn() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            //已经授权
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // This activity is passed to the handler, so the handler is the one that deals with the
        // response.
        WaitDeliverInfoResponseHandler responseHandler = new WaitDeliverInfoResponseHandler(this);
        httpClient.get(url, requestParams.build(), responseHandler);
    }
}
