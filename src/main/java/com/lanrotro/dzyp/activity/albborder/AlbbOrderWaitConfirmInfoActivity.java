/*
 * Shows one order awaiting confirmation and offers actions on it. loadData reads the order from
 * the Intent extra "orderInfo", and loadOrderDetail fetches its info by sn, with the reply going
 * to OrderConfirmInfoLoadHandler. onViewClicked passes the order's data on to the product,
 * return-apply and express screens, copies the sn, or calls confirmOrder. confirmOrder sends a PUT
 * with the confirm action and hands the reply to OrderConfirmInfoSubmitHandler.
 */
package com.lanrotro.dzyp.activity.albborder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.teltator.order.OrderConfirmInfoSubmitHandler;
import app.teltator.order.OrderConfirmInfoLoadHandler;
import app.request.RequestParamsBuilder;
import app.model.AlbbOrderWaitConfirmInfo;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.base.BaseActivity;

public class AlbbOrderWaitConfirmInfoActivity extends BaseActivity {
    public TextView tvStats;
    public ImageView ivThumb;
    public TextView tvActualPay;

    /**
     * Set from the Intent in loadData. Both requests and every button branch except back read it,
     * so those need it non-null.
     */
    public AlbbOrderWaitConfirmInfo order;
    public TextView tvName;
    public TextView tvMobile;
    public TextView tvAddress;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvPrice;
    public TextView tvFee;
    public TextView tvSn;
    public TextView tvCreateAt;
    public TextView tvNum;

    /**
     * All three of these accessors return the same activity field.
     */
    public static Activity getActivity(AlbbOrderWaitConfirmInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getBaseActivity(AlbbOrderWaitConfirmInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getHostActivity(AlbbOrderWaitConfirmInfoActivity owner) {
        return owner.activity;
    }

    public static AlbbOrderWaitConfirmInfo getOrder(AlbbOrderWaitConfirmInfoActivity owner) {
        return owner.order;
    }

    /**
     * A replaced order is what later clicks and confirmOrder act on.
     */
    public static void setOrder(AlbbOrderWaitConfirmInfoActivity owner, AlbbOrderWaitConfirmInfo value) {
        owner.order = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.albb_order_wait_confirm_info_activity;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    /**
     * The extras differ by screen: the product screen receives the product info, the return screen
     * the whole order, and the express screen only the sn.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_product: {
                Intent intent = new Intent(activity, AlbbInfoActivity.class);
                intent.putExtra("productInfo", order.getAlbbProductInfo());
                startActivity(intent);
                break;
            }
            case R.id.btn_return: {
                Intent intent = new Intent(activity, ReturnApplyActivity.class);
                // The whole order goes in as a Serializable extra under "orderInfo", the same key
                // this screen reads its own order from.
                intent.putExtra("orderInfo", order);
                startActivity(intent);
                break;
            }
            case R.id.btn_express: {
                Intent intent = new Intent(activity, ExpressActivity.class);
                intent.putExtra("sn", order.getSn());
                startActivity(intent);
                break;
            }
            case R.id.btn_copy:
                if (AppUtils.copyToClipboard(activity, order.getSn())) {
                    showToast("已复制到剪切板");
                }
                break;
            case R.id.btn_confirm:
                // The confirm request is sent straight away, with no prompt in this method.
                confirmOrder();
                break;
        }
    }

    @Override
    public void loadData() {
        // A missing extra leaves order null, and loadOrderDetail then fails on getSn. An extra of
        // another type throws ClassCastException at this cast.
        this.order = (AlbbOrderWaitConfirmInfo) getIntent().getSerializableExtra("orderInfo");
        loadOrderDetail();
    }

    /**
     * Unlike the underway detail request, this query carries only a timestamp. The loading
     * indicator is shown first, and the token header is added only when non-empty.
     */
    public void loadOrderDetail() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put(AppUtils.getTimestamp(), "timestamp", 10000);

        String url = "https://api.shop.example/v3/order/" + this.order.getSn() + "/info";

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.get(url, params.build(), new OrderConfirmInfoLoadHandler(this));

    }

    /**
     * Sends the same confirm request as the list screen, but for the order shown here, and with
     * this screen's own response handler.
     */
    public final void confirmOrder() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("confirm", "action", 10000);

        String url = "https://api.shop.example/v3/order/" + order.getSn() + "/operate";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            client.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        client.put(url, params.build(), new OrderConfirmInfoSubmitHandler(this));
    }
}
