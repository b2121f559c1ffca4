/*
 * Shows the details of one failed order. loadData reads the order from the Intent's "orderInfo"
 * extra and asks the order-info endpoint for its record, which AlbbOrderFailInfoHandler receives.
 * Unlike the other detail screens, this request also sends a "stats" value of "1". The static
 * helpers expose the context and let others read or replace orderInfo, which this screen shares
 * with the handler.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.AlbbOrderFailInfoHandler;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderFailInfo;
import app.picture.AppUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class AlbbOrderFailInfoActivity extends BaseActivity {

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
     * Needed by loadDetail and by the copy and product clicks, so it must be set from the extra
     * before they run.
     */
    public AlbbOrderFailInfo orderInfo;

    public static Activity getActivity(AlbbOrderFailInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getContext(AlbbOrderFailInfoActivity owner) {
        return owner.activity;
    }

    public static AlbbOrderFailInfo getOrderInfo(AlbbOrderFailInfoActivity owner) {
        return owner.orderInfo;
    }

    public static void setOrderInfo(AlbbOrderFailInfoActivity owner, AlbbOrderFailInfo value) {
        owner.orderInfo = value;
    }

    @Override
    public void loadData() {
        orderInfo = (AlbbOrderFailInfo) getIntent().getSerializableExtra("orderInfo");
        loadDetail();
    }
    @Override
    public int getLayoutId() {
        return R.layout.action_albb_fail_order;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }
    /**
     * 失败详情
     */
    public void loadDetail() {
        // The loading view appears before the request; the call is asynchronous and returns at
        // once.
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("1", "stats", 0);
        params.put(AppUtils.getTimestamp(), "timestamp", 10000);
        // The order number is put into the path, e.g. 987 becomes .../order/987/info.
        String url = "https://api.mall.example/v3/order/" + orderInfo.getSn() + "/info";
        // A new client per request, on ports 80 and 443, with a one-minute (60000 ms) timeout.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // Authorization is added only for a non-null, non-empty token.
        if (application.getUserInfo().getToken() != null
                && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization",
                    application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new AlbbOrderFailInfoHandler(this));
    }

    public void onViewClicked(View view) {
        // This screen matches btn_back, btn_copy and btn_product; a view with any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_copy:
                // The confirmation toast is shown only when copying succeeds.
                if (AppUtils.copyToClipboard(activity, orderInfo.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.btn_product:
                Intent intent = new Intent(activity, AlbbInfoActivity.class);
                // The order's product info goes to AlbbInfoActivity under the "productInfo" key.
                intent.putExtra("productInfo", orderInfo.getAlbbProductInfo());
                startActivity(intent);
                break;
        }
    }
}
