/*
 * Shows an order whose refund failed. loadData reads the serialized OrderInfo from the intent and
 * immediately sends a GET to the order's info endpoint; the response goes to
 * RefundFailInfoResponseHandler. The view fields are set by RefundFailInfoActivity_ViewBinding,
 * and no code in this class writes them. Clicks go back, copy the order sn to the clipboard, or
 * open AlbbInfoActivity with the order's product. The copy and product clicks read orderInfo,
 * which outside classes can replace through setOrderInfo.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.RefundFailInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class RefundFailInfoActivity extends BaseActivity {

    public TextView tvStats;

    public TextView tvRefuse;

    /**
     * This is a required intent extra: requestOrderInfo and the copy and product clicks all
     * dereference it without a null check.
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
    public TextView tvUpdateAt;

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(RefundFailInfoActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getOwnerActivity(RefundFailInfoActivity owner) {
        return owner.activity;
    }

    /**
     * The static getter and setter give outside classes access to orderInfo. Whatever was set last
     * is what later clicks use.
     */
    public static OrderInfo getOrderInfo(RefundFailInfoActivity owner) {
        return owner.orderInfo;
    }

    public static void setOrderInfo(RefundFailInfoActivity owner, OrderInfo value) {
        owner.orderInfo = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_fail_info;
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
        // This call comes straight after the extra is read, so a missing "orderInfo" extra fails
        // here with NullPointerException on getSn.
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
                // The toast appears only when copyToClipboard returns true.
                if(AppUtils.copyToClipboard(activity,orderInfo.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.lay_product:
                Intent productInfo = new Intent(activity, AlbbInfoActivity.class);
                // The product is passed under the "productInfo" key for AlbbInfoActivity to read.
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
        // A fresh timestamp parameter is added on every call.
        requestParams.put(AppUtils.getTimestamp(),"timestamp",10000);
        String url = "https://api.shop.example/v3/order/"+orderInfo.getSn()+"/info";
        // The loopj client uses ports 80 and 443 and a 60000 ms timeout. A token is attached only
        // when it is non-null and non-empty.
        AsyncHttpClient client = new AsyncHttpClient(80,443);
        client.setTimeout(60000);
        if(appManager.getSession().getToken()!=null&&appManager.getSession().getToken().length()>0) {
            client.addHeader("Authorization", appManager.getSession().getToken());
        }
        // This is a GET, unlike the PUTs on the apply screen. The call returns at once, and the
        // result goes to a RefundFailInfoResponseHandler built with this activity.
        client.get(url, requestParams.build(),new RefundFailInfoResponseHandler(this));
    }

}
