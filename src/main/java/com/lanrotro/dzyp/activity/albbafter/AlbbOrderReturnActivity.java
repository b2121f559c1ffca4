/*
 * Shows the current user's return and refund orders in a pull-to-refresh list, with a row of
 * status tabs above it that filter the list. initView builds the eight tabs and selects the first
 * one. loadData wires up the list and adapter. Every onResume fetches the first page again through
 * loadOrders. The filter, page and order list are shared fields that the listener and handler
 * classes in app.aftersale.ui read and change through the static accessors. Tapping a row leads to
 * openDetailByStatus, which picks a detail screen from the order's refund status.
 */
package com.lanrotro.dzyp.activity.albbafter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.RefundOrderAdapter;
import app.aftersale.ui.AlbbOrderItemActionListener;
import app.aftersale.ui.AlbbOrderItemClickListener;
import app.aftersale.ui.AlbbOrderListHandler;
import app.aftersale.ui.AlbbOrderRefreshListener;
import app.aftersale.ui.CenterIndicatorRunnable;
import app.aftersale.ui.TabIndicatorClickListener;
import app.request.RequestParamsBuilder;
import app.model.OrderInfo;
import app.model.ReturnOrderModel;
import app.picture.AppUtils;
import app.picture.DensityUtil;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货退款订单列表页面
 */
public class AlbbOrderReturnActivity extends BaseActivity {

    /**
     * Assigned by AlbbOrderReturnActivity_ViewBinding, together with layoutWarn and layoutSection,
     * before these fields are used here.
     */
    public PullToRefreshListView lvOrder;

    public LinearLayout layoutWarn;

    // 标签父部容器
    public LinearLayout tabContainer;

    // 标签切换横线
    public ImageView indicatorView;

    // 获取的订单列表缓存
    public List<OrderInfo> orderList;

    // 订单列表适配器
    public RefundOrderAdapter orderAdapter;

    // 单项点击事件
    public View.OnClickListener tabClickListener = new AlbbOrderItemActionListener(this);

    // 退货退款状态筛选
    public int statusFilter = 100;

    /**
     * Container that initView fills with the inflated tab header.
     */
    public LinearLayout layoutSection;

    public LinearLayout headerLayout;//头部布局




    // 页面布局
    /**
     * Static accessors through which the listener and handler classes reach this screen.
     */
    public static BaseActivity getHostActivity(AlbbOrderReturnActivity owner) {
        // getHostActivity and getOwnerActivity both return the same inherited activity field.
        return owner.activity;
    }

    public static BaseActivity getOwnerActivity(AlbbOrderReturnActivity owner) {
        return owner.activity;
    }

    public static List<OrderInfo> getOrderList(AlbbOrderReturnActivity owner) {
        return owner.orderList;
    }

    public static ImageView getIndicatorView(AlbbOrderReturnActivity owner) {
        return owner.indicatorView;
    }

    /**
     * Only stores the filter. Nothing is fetched again until loadOrders is called.
     */
    public static void setStatusFilter(AlbbOrderReturnActivity owner, int value) {
        owner.statusFilter = value;
    }

    public static void openDetailByStatus(AlbbOrderReturnActivity owner, OrderInfo order) {
        owner.openDetailByStatus(order);
    }

    public static void updateAdapterKeyword(AlbbOrderReturnActivity owner, String keyword) {
        owner.updateAdapterKeyword(keyword);
    }

    @Override
    public int getLayoutId() {
        return 2131427369;
    }



    @Override
    public boolean usesEventBus() {
        return false;
    }


    //初始化View
    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with a null parent, so the header's layout params are only assigned when
        // addView puts it into layoutSection.
        headerLayout=(LinearLayout)inflater.inflate(2131427476, null);
        layoutSection.addView(headerLayout);

        tabContainer = headerLayout.findViewById(R.id.lv_tab);

        indicatorView = headerLayout.findViewById(R.id.img_indicator);

        // 添加数据标签
        List<ReturnOrderModel> tabList = new ArrayList<>();
        // Tabs appear in the order they are added. Their status codes are not in ascending order:
        // 102 comes before 101, and 107 before 106. The code used for filtering is the one stored
        // on the model, not the tab's position.
        ReturnOrderModel model1 = new ReturnOrderModel();
        model1.setName("全部");
        model1.setStatus(100);
        tabList.add(model1);

        ReturnOrderModel model2 = new ReturnOrderModel();
        model2.setName("待处理");
        model2.setStatus(102);
        tabList.add(model2);

        ReturnOrderModel model3 = new ReturnOrderModel();
        model3.setName("退货中");
        model3.setStatus(101);
        tabList.add(model3);

        ReturnOrderModel model4 = new ReturnOrderModel();
        model4.setName("已退货");
        model4.setStatus(103);
        tabList.add(model4);

        ReturnOrderModel model5 = new ReturnOrderModel();
        model5.setName("退款中");
        model5.setStatus(104);
        tabList.add(model5);

        ReturnOrderModel model6 = new ReturnOrderModel();
        model6.setName("已退款");
        model6.setStatus(105);
        tabList.add(model6);

        ReturnOrderModel model7 = new ReturnOrderModel();
        model7.setName("退货失败");
        model7.setStatus(107);
        tabList.add(model7);

        ReturnOrderModel model8 = new ReturnOrderModel();
        model8.setName("退款失败");
        model8.setStatus(106);
        tabList.add(model8);

        for (int i = 0; i < tabList.size(); i ++) {
            ReturnOrderModel currentModel = tabList.get(i);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            // Each tab gets its own inflated view. The view has no parent until the addView call
            // below.
            LinearLayout currentView = (LinearLayout) layoutInflater.inflate(2131427478, null);

            //把数据设置到文本控件上
            TextView textView = currentView.findViewById(R.id.text_name);
            textView.setText(currentModel.getName());
            //把控件添加到容器
            tabContainer.addView(currentView);
            // Only the first tab, "全部" with status 100, is pre-selected. It shows the indicator,
            // gets a 10dp left margin and sets the starting filter.
            if (i == 0) {
                indicatorView.setVisibility(View.VISIBLE);

                // The cast works only because addView already ran. The view was inflated with a
                // null parent, so before that getLayoutParams would be null; adding it to a
                // LinearLayout gives it LinearLayout.LayoutParams.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) currentView.getLayoutParams();
                layoutParams.leftMargin = DensityUtil.dip2px(activity, 10F);

                currentView.setLayoutParams(layoutParams);

                // View.post defers CenterIndicatorRunnable to a later turn of the UI thread, after
                // this view has been added, instead of running it during initView.
                currentView.post(new CenterIndicatorRunnable(this, currentView));
                // Sets statusFilter to 100, the same value as its initializer, so the first fetch
                // lists all statuses.
                statusFilter = currentModel.getStatus();
            }

            // Each listener holds its own view and model, so a click knows which tab and status it
            // belongs to.
            currentView.setOnClickListener(new TabIndicatorClickListener(this, currentView, currentModel));
        }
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
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from a detail screen. Type 1 shows the loading
        // view and fetches page 1 again with the current statusFilter.
        loadOrders(1);
    }


    @Override
    public void loadData() {
        // 列表点击详情页
        lvOrder.setOnItemClickListener(new AlbbOrderItemClickListener(this));

        // loadOrders with type 3 reads orderList.size(), so this list must exist before any
        // next-page load.
        orderList = new ArrayList<>();

        // The current timestamp from AppUtils is handed to the adapter as its keyword.
        updateAdapterKeyword(AppUtils.getTimestamp());
    }

    /**
     * 更新适配器
     */
    public final void updateAdapterKeyword(String keyword) {
        // The adapter is built only once and keeps the orderList reference. Handlers that change
        // that list only need notifyDataSetChanged.
        if (orderAdapter == null) {

            orderAdapter = new RefundOrderAdapter(activity, orderList, tabClickListener, keyword);
            lvOrder.setAdapter(orderAdapter);
        } else {

            // Later calls only replace the adapter's extra value and redraw the list.
            orderAdapter.extra = keyword;
            orderAdapter.notifyDataSetChanged();
        }

        // A new refresh listener is installed on every call and replaces the previous one.
        lvOrder.setOnRefreshListener(new AlbbOrderRefreshListener(this));
    }

    //加载退货订单内容
    public void loadOrders(int type) {
        // Type 1 shows the loading view, type 3 asks for the next page, and any other type fetches
        // page 1 without the loading view.
        if (type == 1) {// 正常加载
            showLoading();
        }

        int page;
        if (type == 3) {//加载下一页
            // The page follows from how many orders are already cached, at 20 per page. With 40
            // orders, 40/20+1 gives page 3. With 45, integer division still gives 2, so page 3
            // again.
            page = orderList.size() / 20 + 1;
        } else {
            page = 1;
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        // The filter is sent as a string under "stats". The page size sent below is "20", the same
        // divisor used to compute the page.
        params.put(statusFilter + "", "stats", 0);
        params.put("created_at", "order", 0);
        params.put("desc", "sort", 0);
        params.put(page + "", "page", 0);
        params.put("20", "page_size", 10000);

        // Each call builds a new client with a 60-second timeout.
        AsyncHttpClient client = new AsyncHttpClient(false,80, 443);
        client.setTimeout(60 * 1000);
        // 设置头信息
        SessionManager sessionManager = SessionManager.getInstance();
        // The Authorization header is added only when the session token is non-null and non-empty.
        // Otherwise the request goes out without it.
        if (sessionManager.getToken() != null && sessionManager.getToken().length() > 0) {
            client.addHeader("Authorization", sessionManager.getToken());
        }

        // The handler is given this screen plus the request type and page, so it can tell a first
        // page apart from a next-page result.
        final AlbbOrderListHandler responseHandler = new AlbbOrderListHandler(this, type, page);

        client.get("https://api.store.example/v3/order/list", params.build(), responseHandler);
    }

    /**
     * 按退货单不同的状态打开不同的详情
     */
    public final void openDetailByStatus(OrderInfo order) {
        // Integer.parseInt throws NumberFormatException if the refund status is null or not
        // numeric. Values outside 1 to 8 fall to default and open nothing.
        switch (Integer.parseInt(order.getRefundStats())) {
            case 1:
                Intent intent1 = new Intent(activity, RefundInfoActivity.class);
                // Every branch passes the whole order under the "orderInfo" extra. Only the target
                // screen differs.
                intent1.putExtra("orderInfo", order);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(activity, ReturnInfoActivity.class);
                intent2.putExtra("orderInfo", order);
                startActivity(intent2);
                break;

            case 3:
                Intent intent3 = new Intent(activity, RefundSuccessInfoActivity.class);
                intent3.putExtra("orderInfo", order);
                startActivity(intent3);
                break;

            case 4:
                Intent intent4 = new Intent(activity, ReturnSuccessInfoActivity.class);
                intent4.putExtra("orderInfo", order);
                startActivity(intent4);
                break;

            case 5:
                Intent intent5 = new Intent(activity, RefundFailInfoActivity.class);
                intent5.putExtra("orderInfo", order);
                startActivity(intent5);
                break;

            case 6:
                Intent intent6 = new Intent(activity, ReturnFailInfoActivity.class);
                intent6.putExtra("orderInfo", order);
                startActivity(intent6);
                break;

            case 7:
                Intent intent7 = new Intent(activity, ReturnWaitDeliverInfoActivity.class);
                intent7.putExtra("orderInfo", order);
                startActivity(intent7);
                break;

            case 8:
                Intent intent8 = new Intent(activity, ReturnDeliveryInfoActivity.class);
                intent8.putExtra("orderInfo", order);
                startActivity(intent8);
                break;
            default:break;
        }
    }

}
