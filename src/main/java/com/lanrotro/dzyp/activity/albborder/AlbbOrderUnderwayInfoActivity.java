/*
 * Shows the details of one order passed in through the Intent. loadData reads the serialized order
 * from the extra "orderInfo" and then calls loadOrderDetail. That method requests the order's info
 * by its sn and hands the response to AlbbOrderUnderwayInfoHandler. onViewClicked uses the same
 * order to open the product screen or copy the sn, and the static getOrder and setOrder let
 * outside code read or replace it.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.AlbbOrderUnderwayInfoHandler;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderUnderwayInfo;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class AlbbOrderUnderwayInfoActivity extends BaseActivity {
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
     * Set from the Intent in loadData. The request path and the product and copy buttons all call
     * methods on it, so it must be non-null before any of them run.
     */
    public AlbbOrderUnderwayInfo order;

    public static Activity getActivity(AlbbOrderUnderwayInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getBaseActivity(AlbbOrderUnderwayInfoActivity owner) {
        return owner.activity;
    }

    public static AlbbOrderUnderwayInfo getOrder(AlbbOrderUnderwayInfoActivity owner) {
        return owner.order;
    }

    /**
     * Replacing the order here affects later button clicks, but not a request that has already
     * been sent.
     */
    public static void setOrder(AlbbOrderUnderwayInfoActivity owner, AlbbOrderUnderwayInfo value) {
        owner.order = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.albb_order_unworked_info_activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The order's product info is passed to AlbbInfoActivity as the "productInfo" extra.
            case R.id.btn_product: {
                Intent intent = new Intent(activity, AlbbInfoActivity.class);
                intent.putExtra("productInfo", order.getAlbbProductInfo());
                startActivity(intent);
                break;
            }
            case R.id.btn_copy:
                // The toast appears only when the copy call reports success.
                if (AppUtils.copyToClipboard(activity, order.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
        }
    }

    @Override
    public void loadData() {
        // The cast assumes the caller put an AlbbOrderUnderwayInfo under "orderInfo". Any other
        // Serializable throws ClassCastException, and a missing extra leaves order null, so
        // loadOrderDetail fails on getSn.
        this.order = (AlbbOrderUnderwayInfo) getIntent().getSerializableExtra("orderInfo");
        loadOrderDetail();
    }

    /**
     * Shows the loading indicator before sending. The sn forms part of the request path, and a
     * fresh timestamp goes into the query next to the stats value. As on the list screens, the
     * token header is added only when non-empty.
     */
    public void loadOrderDetail() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("1", "stats", 0);
        params.put(AppUtils.getTimestamp(), "timestamp", 10000);

        String url = "https://api.shop.example/v3/order/" + this.order.getSn() + "/info";

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.get(url, params.build(), new AlbbOrderUnderwayInfoHandler(this));

    }
}
