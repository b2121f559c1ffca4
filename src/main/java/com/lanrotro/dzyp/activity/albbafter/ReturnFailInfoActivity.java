/*
 * Loads and shows one order's details. loadData reads the OrderInfo extra and calls loadOrderInfo,
 * whose GET response goes to ReturnFailInfoResponseHandler, and that handler can replace orderInfo
 * through setOrderInfo. Compared with ReturnDeliveryInfoActivity, it adds the tvRefuse and
 * tvUpdateAt fields, closes on btn_back rather than iv_back, and has no delivery link. Taps copy
 * the sn or open the product page.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import app.aftersale.ui.ReturnFailInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.picture.AppUtils;

public class ReturnFailInfoActivity extends BaseActivity {

    /**
     * Set from the intent and replaceable through setOrderInfo; the copy and product taps read
     * whatever it holds at that moment.
     */
    public OrderInfo orderInfo;

    public TextView tvStats;
    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvPrice;
    public TextView tvNum;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvAddress;

    public TextView tvFee;
    public TextView tvSn;
    public TextView tvCreateAt;
    public TextView tvActualPay;
    public TextView tvRefuse;
    public TextView tvUpdateAt;

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getThisActivity(ReturnFailInfoActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getBaseActivity(ReturnFailInfoActivity owner) {
        return owner.activity;
    }

    public static OrderInfo getOrderInfo(ReturnFailInfoActivity owner) {
        return owner.orderInfo;
    }

    public static void setOrderInfo(ReturnFailInfoActivity owner, OrderInfo value) {
        owner.orderInfo = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_fail_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        // The intent must carry orderInfo, because loadOrderInfo reads its sn right away.
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        loadOrderInfo();
    }

    public void loadOrderInfo() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The timestamp from AppUtils is sent as a query parameter of the GET.
        params.addParam(AppUtils.getTimestamp(), "timestamp", 10000);
        String apiUrl = "https://api.shop.example/v3/order/" + orderInfo.getSn() + "/info";
        // Same client setup as the other screens: ports 80 and 443, a 60 s timeout, and an
        // Authorization header only for a non-empty token.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (appData.getUserInfo().getToken() != null && appData.getUserInfo().getToken().length() > 0) {
            httpClient.addHeader("Authorization", appData.getUserInfo().getToken());
        }
        httpClient.get(apiUrl, params.getParams(), new ReturnFailInfoResponseHandler(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This screen closes from btn_back.
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_copy_sn:
                // The toast appears only when the copy succeeds.
                if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
                    showToast("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f");
                }
                break;
            case R.id.ll_product: {
                Intent intent = new Intent(activity, AlbbInfoActivity.class);
                intent.putExtra("productInfo", orderInfo.getAlbbProductInfo());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

}
