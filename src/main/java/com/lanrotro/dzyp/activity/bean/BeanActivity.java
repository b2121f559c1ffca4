/*
 * Shows a list header containing tvBalance above a paged, pull-to-refresh list of account records
 * filtered by the type field. loadData attaches the scroll listener, creates the empty list and
 * the adapter, then calls loadTurnoverTypes, whose response goes to BeanListResponseHandler.
 * loadTurnovers sends the current type, which setType lets handlers change. loadMemberInfo
 * requests the member's details for BeanDetailResponseHandler and runs again after an exchange
 * event. Handlers and listeners reach the views, the list and the application through the static
 * accessors, several of which return the same field under different names.
 */
package com.lanrotro.dzyp.activity.bean;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bean.handler.BeanClickListener;
import app.bean.handler.BeanDetailResponseHandler;
import app.bean.handler.BeanListResponseHandler;
import app.bean.handler.BeanPageResponseHandler;
import app.bean.handler.BeanRefreshListener;
import app.bean.handler.BeanScrollListener;
import app.adapter.ProductAdapter;
import core.kit.app.event.ExchangeEvent;
import app.request.RequestParamsBuilder;
import app.model.AccountLog;
import app.picture.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * BeanActivity
 */
public class BeanActivity extends BaseActivity {

    public PullToRefreshListView lvBean;
    public LinearLayout layoutWarn;
    public LinearLayout layoutSection;

    // 两个头
    public LinearLayout headerLayout;
    public TextView tvBalance;

    public LinearLayout contentLayout;
    public LinearLayout itemLayout;
    public LinearLayout cardLayout;
    public ImageView ivIcon;

    /**
     * Created empty in loadData; mode 3 of loadTurnovers uses its size to compute the next page.
     */
    public List<AccountLog> turnovers;
    public ProductAdapter adapter;

    // 类型
    public int type;


    // Accessors used by the listener and response handler classes
    public static Activity getHostActivity(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static Activity getHostContext(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static Activity getLoginHost(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static Activity getHostOwner(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static Activity getHostRef(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static Activity getDensityContext(BeanActivity beanActivity) {
        return beanActivity.activity;
    }

    public static MyApplication getApp(BeanActivity beanActivity) {
        return beanActivity.application;
    }

    public static MyApplication getAppInstance(BeanActivity beanActivity) {
        return beanActivity.application;
    }

    public static ImageView getIconView(BeanActivity beanActivity) {
        return beanActivity.ivIcon;
    }

    public static LinearLayout getCardLayout(BeanActivity beanActivity) {
        return beanActivity.cardLayout;
    }

    public static LinearLayout getItemLayout(BeanActivity beanActivity) {
        return beanActivity.itemLayout;
    }

    public static LinearLayout getSectionContent(BeanActivity beanActivity) {
        return beanActivity.contentLayout;
    }

    public static TextView getBalanceView(BeanActivity beanActivity) {
        return beanActivity.tvBalance;
    }

    public static List<AccountLog> getTurnovers(BeanActivity beanActivity) {
        return beanActivity.turnovers;
    }

    /**
     * Assigns the type and returns the same value, so a caller can use it within one expression.
     */
    public static int setType(BeanActivity beanActivity, int value) {
        beanActivity.type = value;
        return value;
    }

    public static void refreshList(BeanActivity beanActivity) {
        beanActivity.updateAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_continuous_loading;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {

        // Inflating with a null parent gives a header with no layout params taken from a
        // container.
        headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.header_layout_my_bean, null);
        // Two headers are added in order: this one first, then the section header below it.
        lvBean.getRefreshableView().addHeaderView(headerLayout);
        tvBalance = headerLayout.findViewById(R.id.tvBalance);

        TextView headerActionView = headerLayout.findViewById(R.id.tvHeaderAction);
        headerActionView.setOnClickListener(new BeanClickListener(this));

        LinearLayout sectionLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_list_section, null);
        lvBean.getRefreshableView().addHeaderView(sectionLayout);
        // This is searched for inside the inflated section header, so it refers to that header's
        // container, not the layoutSection field bound from the activity layout, even though both
        // use the same id.
        contentLayout = sectionLayout.findViewById(R.id.layoutSection);

        // 内容布局
        itemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_cell_key_value, null);
        // A key-value row is inflated into the section container, and cardLayout and ivIcon are
        // then taken from that row.
        contentLayout.addView(itemLayout);

        cardLayout = itemLayout.findViewById(R.id.cardLayout);
        ivIcon = itemLayout.findViewById(R.id.ivIcon);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void ExchangeSuccessEvent(ExchangeEvent event) {
        // After an exchange event, member details are reloaded with mode 2, which skips the
        // loading indicator.
        loadMemberInfo(2);
    }

    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.backView) {
            finish();
        } else if (vId == R.id.explainView) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", application.getConfig().getExplainUrl());
            intent.putExtra("title", "说明");
            startActivity(intent);
        }
    }


    @Override
    public void loadData() {
        // BeanScrollListener receives this activity so it can call back into it while the list
        // scrolls.
        lvBean.setOnScrollListener(new BeanScrollListener(this));

        // 初始化流水适配器
        turnovers = new ArrayList<>();
        // The adapter exists before any request fills turnovers. Only the types are requested
        // next; the records themselves come from loadTurnovers, which this method does not call.
        updateAdapter();

        // 请求流水类型数据
        loadTurnoverTypes();
    }

    /**
     * 更新适配器
     */
    public final void updateAdapter() {
        // The adapter is built on the first call only, and later calls just signal a data change.
        // A fresh refresh listener replaces the previous one every time.
        if (adapter == null) {
            adapter = new ProductAdapter(activity, turnovers);
            lvBean.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // 给listview设置刷新事件监听器
        lvBean.setOnRefreshListener(new BeanRefreshListener(this));
    }

    /**
     * 加载用户详情
     *
     * @param mode 模式
     */
    public void loadMemberInfo(final int mode) {
        // Only mode 1 shows the loading indicator, so the mode 2 reload after an exchange runs
        // silently.
        if (mode == 1) {
            showLoading();
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);

        // The member id from the stored user info forms part of the path.
        String url = "https://api.shop.example/v3/member/" + application.getUserInfo().getMemberId() + "/info";

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        // The token header is added only when the token is non-null and non-empty.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new BeanDetailResponseHandler(this, mode));
    }

    /**
     * 加载流水类型列表
     * 这是请求BeanActivity的第一步
     */
    public void loadTurnoverTypes() {
        showLoading();

        RequestParamsBuilder params = new RequestParamsBuilder();
        // Asks for page 1 with a page size of 999, sorted by id in ascending order, so the types
        // come back in a single request.
        params.add("0", "type", 0);
        params.add("id", "order", 0);
        params.add("asc", "sort", 0);
        params.add("1", "page", 0);
        params.add("999", "page_size", 10000);

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get("https://api.shop.example/v3/finance/turnovertype", params.build(), new BeanListResponseHandler(this));
    }

    /**
     * 加载流水列表
     *
     * @param mode 模式
     */
    public void loadTurnovers(final int mode) {
        // Mode 1 alone shows the loading indicator.
        if (mode == 1) {
            showLoading();
        }

        // Mode 3 asks for the next page from the records already held: 20 records give 20 / 20 + 1
        // = 2, and 25 records also give 2 because of integer division. Every other mode asks for
        // page 1.
        int page = 1;
        if (mode == 3)
            page = turnovers.size() / 20 + 1;

        RequestParamsBuilder params = new RequestParamsBuilder();
        // The type field is sent as the filter; it is 0 until something assigns it, for example
        // through setType.
        params.add(type + "", "type", 0);
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);

        // 打开网络请求
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60 * 1000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        // The handler receives the mode and page used for this request.
        client.get("https://api.shop.example/v3/finance/turnover", params.build(), new BeanPageResponseHandler(this, mode, page));
    }
}
