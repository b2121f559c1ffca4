/*
 * Shows an order's details in the refund flow. loadData takes the OrderInfo that
 * RefundInfoActivity put in the intent under "orderInfo" and at once sends a GET to the order's
 * info endpoint; the response goes to RefundOrderInfoResponseHandler. It has the same text views
 * as the fail screen minus tvRefuse and tvUpdateAt, all set by
 * RefundOrderInfoActivity_ViewBinding. Copy and product clicks read orderInfo, which outside
 * classes can replace through setOrderInfo.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.RefundOrderInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class RefundOrderInfoActivity extends BaseActivity {

    public TextView tvStats;

    /**
     * Set from the intent in loadData. Every use below dereferences it without a null check.
     */
    public OrderInfo orderInfo;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvAddress;
    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvPrice;
    public TextView tvActualPay;
    public TextView tvFee;
    public TextView tvNum;
    public TextView tvSn;
    public TextView tvCreateAt;

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(RefundOrderInfoActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getOwnerActivity(RefundOrderInfoActivity owner) {
        return owner.activity;
    }

    /**
     * The static getter and setter let outside classes read or replace orderInfo. The copy and
     * product clicks then use whichever value was set last.
     */
    public static OrderInfo getOrderInfo(RefundOrderInfoActivity owner) {
        return owner.orderInfo;
    }

    public static void setOrderInfo(RefundOrderInfoActivity owner, OrderInfo value) {
        owner.orderInfo = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_order_info;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void loadData() {
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        // Runs right after the extra is read, so a null orderInfo fails inside requestOrderInfo at
        // getSn.
        requestOrderInfo();
    }


    @Override
    public void initView() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_copy:
                // The toast appears only if copyToClipboard returns true.
                if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.lay_product:
                Intent productInfo = new Intent(activity, AlbbInfoActivity.class);
                // AlbbInfoActivity receives the product under the "productInfo" key.
                productInfo.putExtra("productInfo", orderInfo.getAlbbProductInfo());
                startActivity(productInfo); //跳转到下一个页面
                break;
        }
    }


    /**
     * 更新数据
     */
    public void requestOrderInfo() {
        showLoading();
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // A new timestamp parameter is added on every call.
        requestParams.put(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/order/" + orderInfo.getSn() + "/info";
        // This uses the same port, timeout and Authorization setup as the other screens. The
        // header is skipped for a null or empty token.
        AsyncHttpClient client = new AsyncHttpClient(80, 443);
        client.setTimeout(60000);
        if (appManager.getSession().getToken() != null && appManager.getSession().getToken().length() > 0) {
            client.addHeader("Authorization", appManager.getSession().getToken());
        }
        // This GET is asynchronous: the method returns at once, and the result goes to a
        // RefundOrderInfoResponseHandler built with this activity.
        client.get(url, requestParams.build(), new RefundOrderInfoResponseHandler(this));
    }

}
