/*
 * Shows an order whose refund succeeded. loadData reads the serialized OrderInfo from the intent
 * and immediately GETs the order's info endpoint; the response goes to
 * RefundSuccessInfoResponseHandler. On top of the usual order views it holds refund price, refund
 * fee, refund amount and service text views; no code in this class writes any of them. Its click
 * ids are btn_back, tv_copy_sn and ll_product, unlike the ic_back, tv_copy and lay_product used by
 * the other screens, so its layout has to define these ids. The copy and product clicks read
 * orderInfo, which outside classes can replace through setOrderInfo.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.RefundSuccessInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class RefundSuccessInfoActivity extends BaseActivity {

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
    public TextView tvNum;
    public TextView tvSn;
    public TextView tvCreateAt;
    public TextView tvUpdateAt;
    public TextView tvRefundPrice;
    public TextView tvRefundFee;
    public TextView tvRefundAmount;
    public TextView tvService;

    /**
     * Read from the intent in loadData and dereferenced without a null check by requestOrderInfo
     * and the copy and product clicks.
     */
    public OrderInfo orderInfo;

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(RefundSuccessInfoActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getOwnerActivity(RefundSuccessInfoActivity owner) {
        return owner.activity;
    }

    /**
     * The static getter and setter give outside classes access to orderInfo; later clicks use
     * whatever was set last.
     */
    public static OrderInfo getOrderInfo(RefundSuccessInfoActivity owner) {
        return owner.orderInfo;
    }

    public static void setOrderInfo(RefundSuccessInfoActivity owner, OrderInfo value) {
        owner.orderInfo = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_success_info;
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
    public void loadData()
    {
        orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        // A missing "orderInfo" extra leaves orderInfo null, and requestOrderInfo then throws
        // NullPointerException at getSn.
        requestOrderInfo();
    }



    @Override
    public void initView() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_copy_sn:
                // The toast is shown only when copyToClipboard returns true.
                if(AppUtils.copyToClipboard(activity,orderInfo.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.ll_product:
                Intent productInfo = new Intent(activity, AlbbInfoActivity.class);
                // The product goes to AlbbInfoActivity under the "productInfo" key.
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
        RequestParamsBuilder requestParams=new RequestParamsBuilder();
        // A new timestamp parameter is added on every request.
        requestParams.put(AppUtils.getTimestamp(),"timestamp",10000);
        String url = "https://api.shop.example/v3/order/"+orderInfo.getSn()+"/info";
        // The client setup matches the other info screens: ports 80/443, a 60000 ms timeout, and a
        // token header only when the token is non-empty.
        AsyncHttpClient client = new AsyncHttpClient(80,443);
        client.setTimeout(60000);
        if(appManager.getSession().getToken()!=null&&appManager.getSession().getToken().length()>0) {
            client.addHeader("Authorization", appManager.getSession().getToken());
        }
        // The GET returns at once, and the result goes to a RefundSuccessInfoResponseHandler built
        // with this activity.
        client.get(url, requestParams.build(),new RefundSuccessInfoResponseHandler(this));
    }

}
