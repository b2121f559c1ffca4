/*
 * Shows an order's product and its refundable amount. It sends one request as soon as the screen
 * loads, then lets the user pick a reason, type an explanation and confirm before the refund is
 * PUT to the server. loadData reads the serialized order from the intent, fills the header views
 * and then calls requestRefund. The reason picker (refundHelper) and the chosen reason
 * (reasonSelector) are public fields that outside listener and handler classes read and write
 * through the static accessors. Both requests use the same client setup: ports 80/443, a 60-second
 * timeout, and the session token as the Authorization header when a token exists.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.aftersale.ui.RefundApplyCallback;
import app.aftersale.ui.RefundApplyResponseHandler;
import app.aftersale.ui.RefundExplainWatcher;
import app.aftersale.ui.RefundReasonLoadHandler;
import app.dialog.TwoButtonDialog;
import app.model.OrderDetail;
import app.model.ReturnReason;
import app.picture.GlideUtils;
import app.request.RequestParamsBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import java.text.DecimalFormat;

public class RefundApplyActivity extends BaseActivity {


    public ImageView ivThumb;
    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvReason;
    public EditText edExplain;
    public TextView tvRefund;
    /**
     * The order arrives in the launching intent under "orderInfo". loadData dereferences it
     * without a null check, so that extra is required.
     */
    public OrderDetail orderInfo;
    /**
     * This class never assigns the picker itself; it is set from outside, for example through
     * setRefundHelper. A tv_reason tap while it is still null throws NullPointerException.
     */
    public OptionsPickerView refundHelper;
    /**
     * submitRefund reads this reason's id, so it must be non-null whenever submitRefund runs.
     */
    public ReturnReason reasonSelector;

    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(RefundApplyActivity owner) {
        return owner.activity;
    }

    /**
     * Returns the same inherited activity reference as getHostActivity and getParentActivity, so
     * the three getters are interchangeable.
     */
    public static BaseActivity getOwnerActivity(RefundApplyActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getParentActivity(RefundApplyActivity owner) {
        return owner.activity;
    }

    public static ReturnReason getReasonSelector(RefundApplyActivity owner) {
        return owner.reasonSelector;
    }

    public static void setReasonSelector(RefundApplyActivity owner, ReturnReason value) {
        owner.reasonSelector = value;
    }

    public static OptionsPickerView getRefundHelper(RefundApplyActivity owner) {
        return owner.refundHelper;
    }

    public static void setRefundHelper(RefundApplyActivity owner, OptionsPickerView value) {
        owner.refundHelper = value;
    }

    /**
     * Static bridge to the instance submitRefund, so a class holding only an owner reference can
     * start the submission.
     */
    public static void submitRefund(RefundApplyActivity owner) {
        owner.submitRefund();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_apply;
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
        // A missing extra leaves orderInfo null, and the next line then throws. An extra of
        // another Serializable type fails this cast with ClassCastException.
        orderInfo = (OrderDetail) getIntent().getSerializableExtra("orderInfo");
        GlideUtils.loadImageDefault(activity,orderInfo.getAlbbProductInfo().getImgUrl(),ivThumb);
        tvTitle.setText(orderInfo.getAlbbProductInfo().getTitle());
        // Shows amount minus fee. Both strings must parse as floats, or this throws
        // NumberFormatException. E.g. "25.80" − "0.80" displays "¥25.00". With the "0.00" pattern,
        // a result of 0.5 displays as "0.50", with a leading zero.
        String strAmount = new DecimalFormat("0.00").format(Float.parseFloat(orderInfo.getAmount())-Float.parseFloat(orderInfo.getFee()));
        tvAmount.setText("¥"+strAmount);

        // This runs after the header is filled, and its URL is built from orderInfo's sn, so
        // orderInfo must already be set.
        requestRefund();
    }


    @Override
    public void initView() {
        // explainWatcher is set by a field initializer, which runs during construction, so it
        // already exists when initView attaches it.
        edExplain.addTextChangedListener(explainWatcher);
    }

    public TextWatcher explainWatcher=new RefundExplainWatcher(this);

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_reason:
                refundHelper.show();
                break;
            case R.id.tv_rule:
                // Opens the agreement URL from the app config in WebActivity, passing the URL and
                // a fixed title as extras.
                Intent intentOrder = new Intent(activity, WebActivity.class);
                intentOrder.putExtra("url", appManager.getConfig().getAgreementUrl());
                intentOrder.putExtra("title", "退货退款协议");
                startActivity(intentOrder);
                break;
            case R.id.tv_refund:
                // Nothing is submitted here. Submission waits on the confirmation dialog, whose
                // listener is attached right after show().
                TwoButtonDialog dialog=new TwoButtonDialog();
                dialog.show(activity,"提示","确认提交申请吗？","取消","确认");
                dialog.setListener(new RefundApplyCallback(this));
                break;
        }
    }


    /**
     * 提交退款请求
     */
    public final void submitRefund()
    {
        showLoading();
        RequestParamsBuilder requestParams=new RequestParamsBuilder();
        // The id is sent as a string by concatenating it with an empty string, so id 3 becomes
        // "3". This line throws NullPointerException if no reason has been chosen yet.
        requestParams.put(reasonSelector.getId()+"","reason_id",0);
        // The explanation is sent exactly as typed and may be empty.
        requestParams.put(edExplain.getText().toString(),"reason",0);
        requestParams.put("refund","action",10000);
        // The order's sn becomes a path segment; sn "A1" gives a path ending in
        // /order/A1/orderRefund.
        String url = "https://api.shop.example/v3/order/"+orderInfo.getSn()+"/orderRefund";
        // The loopj client uses port 80 for http and port 443 for https; the next line sets a
        // 60000 ms (60 s) timeout.
        AsyncHttpClient client = new AsyncHttpClient(80,443);
        client.setTimeout(60000);
        // The header is added only for a non-null, non-empty token; otherwise the request goes out
        // with no Authorization header.
        if(appManager.getSession().getToken()!=null&&appManager.getSession().getToken().length()>0) {
            client.addHeader("Authorization", appManager.getSession().getToken());
        }
        // The PUT is asynchronous: this method returns at once, and the result goes to a
        // RefundApplyResponseHandler built with this activity.
        client.put(url, requestParams.build(),new RefundApplyResponseHandler(this));
    }

    /**
     * 申请退款
     */
    public void requestRefund() {
        showLoading();
        RequestParamsBuilder requestParams=new RequestParamsBuilder();
        requestParams.put("refund","action",10000);
        // Same client setup as submitRefund, but this request goes to the operate endpoint with
        // only action=refund, and its response goes to RefundReasonLoadHandler.
        String url = "https://api.shop.example/v3/order/"+orderInfo.getSn()+"/operate";
        AsyncHttpClient client = new AsyncHttpClient(80,443);
        client.setTimeout(60000);
        if(appManager.getSession().getToken()!=null&&appManager.getSession().getToken().length()>0) {
            client.addHeader("Authorization", appManager.getSession().getToken());
        }
        client.put(url, requestParams.build(),new RefundReasonLoadHandler(this));
    }


    /**
     * 响应用户点击触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a tap on empty
        // space hides the keyboard as soon as the finger goes down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both checks are needed: without a focused view that is attached to a window, there
            // is no window token to hide the keyboard from.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(RefundApplyActivity.this.getCurrentFocus().getWindowToken(), 2);
            }
        }
        return super.onTouchEvent(event);
    }
}
