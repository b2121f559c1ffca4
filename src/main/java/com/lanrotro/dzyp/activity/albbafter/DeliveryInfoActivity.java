/*
 * Shows the courier, tracking number, status and a timeline of tracking events for the return
 * order whose number arrives in the "sn" extra. initView adds a header with the text fields and a
 * copy button to the list. loadData sets up an empty timeline and starts loadDetail, which fetches
 * the return order's information. loadExpress fetches the courier's tracking data for the same
 * order, sent with is_refund set to 1. The handlers fill the header fields and expressList, and
 * set expressNo, through the static accessors.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.TimelineAdapter;
import app.aftersale.ui.DeliveryExpressResponseHandler;
import app.aftersale.ui.DeliveryInfoCopyClickListener;
import app.aftersale.ui.DeliveryInfoRefreshListener;
import app.aftersale.ui.DeliveryInfoResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.Notice;
import app.picture.AppUtils;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递信息页面
 */
public class DeliveryInfoActivity extends BaseActivity {

    public PullToRefreshListView lvExpress;

    public LinearLayout layoutWarn;

    // 快递公司名称
    public TextView courierText;

    // 快递单号
    public TextView snText;

    // 复制
    public TextView copyButton;

    // 当前状态
    public TextView statusText;

    // 最新更新时间
    public TextView timeText;

    // 联系电话
    public TextView phoneText;

    // 订单编号
    public String orderSn;

    // 快递单号
    public String expressNo;

    // 时间轴适配器
    public TimelineAdapter expressAdapter;

    // 时间轴列表
    public List<Notice> expressList;

    // 页面布局
    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(DeliveryInfoActivity owner) {
        // getHostActivity, getParentActivity and getContextActivity all return the same inherited
        // activity field.
        return owner.activity;
    }

    public static BaseActivity getParentActivity(DeliveryInfoActivity owner) {
        return owner.activity;
    }

    public static BaseActivity getContextActivity(DeliveryInfoActivity owner) {
        return owner.activity;
    }

    public static List<Notice> getExpressList(DeliveryInfoActivity owner) {
        return owner.expressList;
    }

    public static void refreshAdapter(DeliveryInfoActivity owner) {
        owner.updateAdapter();
    }

    public static String getExpressNo(DeliveryInfoActivity owner) {
        return owner.expressNo;
    }

    /**
     * expressNo is only changed through this setter. Nothing in this class assigns it.
     */
    public static void setExpressNo(DeliveryInfoActivity owner, String value) {
        owner.expressNo = value;
    }

    public static TextView getCopyButton(DeliveryInfoActivity owner) {
        return owner.copyButton;
    }

    public static TextView getCourierText(DeliveryInfoActivity owner) {
        return owner.courierText;
    }

    public static TextView getSnText(DeliveryInfoActivity owner) {
        return owner.snText;
    }

    public static TextView getStatusText(DeliveryInfoActivity owner) {
        return owner.statusText;
    }

    public static TextView getTimeText(DeliveryInfoActivity owner) {
        return owner.timeText;
    }

    public static TextView getPhoneText(DeliveryInfoActivity owner) {
        return owner.phoneText;
    }

    @Override
    public int getLayoutId() {
        return 2131427389;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    //初始化View
    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, then attached as a header of the ListView inside the
        // pull-to-refresh wrapper, so it scrolls with the timeline.
        LinearLayout headerView = (LinearLayout)inflater.inflate(2131427473, null);
        lvExpress.getRefreshableView().addHeaderView(headerView);

        courierText = headerView.findViewById(R.id.text_courier);
        snText= headerView.findViewById(R.id.text_sn);

        copyButton = headerView.findViewById(R.id.btn_copy);
        // The copy listener receives only this activity.
        copyButton.setOnClickListener(new DeliveryInfoCopyClickListener(this));

        statusText = headerView.findViewById(R.id.text_status);
        timeText = headerView.findViewById(R.id.text_time);
        phoneText = headerView.findViewById(R.id.text_phone);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void loadData() {
        // If the intent has no "sn" extra, orderSn is null and the text "null" is joined into the
        // request paths below.
        orderSn = getIntent().getStringExtra("sn");

        // 快递数据列表
        expressList = new ArrayList<>();
        // The adapter is attached to an empty list before any request, so handlers only have to
        // fill expressList and call refreshAdapter.
        updateAdapter();

        loadDetail();
    }

    //加载退货单详细信息
    public void loadDetail() {
        // Unlike loadExpress, this always shows the loading view.
        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put(AppUtils.getTimestamp(), "timestamp", 10000);

        // Asks for the return order's information. The order number becomes part of the path, and
        // the only query value is the timestamp from AppUtils.
        String logisticsInfoUrl = "https://api.store.example/v3/refundorder/" + orderSn + "/info";
        AsyncHttpClient client = new AsyncHttpClient(false,80, 443);
        client.setTimeout(60 * 1000);
        // 设置头信息
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager.getToken() != null && sessionManager.getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getToken());
        }

        // The response goes to DeliveryInfoResponseHandler, which gets this screen but no load
        // type.
        final DeliveryInfoResponseHandler responseHandler = new DeliveryInfoResponseHandler(this);

        client.get(logisticsInfoUrl, params.build(), responseHandler);
    }

    /**
     * 更新适配器
     */
    public final void updateAdapter() {
        // The adapter is created once around expressList. Later calls only redraw it.
        if (expressAdapter == null) {
            expressAdapter = new TimelineAdapter(activity, expressList);

            // 添加Adapter
            lvExpress.setAdapter(expressAdapter);
        } else {
            expressAdapter.notifyDataSetChanged();
        }

        // A new refresh listener replaces the old one each time the adapter is updated.
        lvExpress.setOnRefreshListener(new DeliveryInfoRefreshListener(this));
    }

    public void loadExpress(int type) {
        // Type 1 shows the loading view. Any other value skips it. The type also goes to the
        // handler.
        if (type == 1) {// 正常加载
            showLoading();
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        // is_refund is sent as "1" with every tracking request from this screen.
        params.put("1", "is_refund", 0);
        params.put(AppUtils.getTimestamp(), "timestamp", 10000);

        // Tracking data is requested by the order number, not by expressNo.
        String logisticsInfoUrl = "https://api.store.example/v3/delivery/" + orderSn + "/info";
        AsyncHttpClient client = new AsyncHttpClient(false,80, 443);
        client.setTimeout(60 * 1000);
        // 设置头信息
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager.getToken() != null && sessionManager.getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getToken());
        }

        // DeliveryExpressResponseHandler receives the type along with this screen.
        final DeliveryExpressResponseHandler responseHandler = new DeliveryExpressResponseHandler(this, type);

        client.get(logisticsInfoUrl, params.build(), responseHandler);
    }
}
