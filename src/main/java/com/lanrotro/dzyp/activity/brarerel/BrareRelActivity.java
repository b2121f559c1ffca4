/*
 * Shows the user's orders in a pull-to-refresh list, filtered by a row of four status tabs.
 * initView must run before loadData: it builds the tab row inside layoutSection, which the binding
 * class fills in, and takes the starting status from the first tab. loadData then creates an empty
 * orders list, attaches the adapter and requests page 1. Later refreshes and page loads go through
 * loadPage, which sends the shared status field with each request and hands this activity, the
 * request type and the page to its response handler.
 */
package com.lanrotro.dzyp.activity.brarerel;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.brarerel.listeners.BrareRelCenterRunnable;
import app.brarerel.listeners.BrareRelTabClickListener;
import app.brarerel.listeners.BrareRelRefreshListener;
import app.brarerel.listeners.BrareRelResponseHandler;
import app.model.OrderSummary;
import app.model.BrareRelTab;
import app.adapter.OrderDetailAdapter;
import app.picture.DensityUtil;
import app.request.RequestParamsBuilder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BrareRelActivity extends BaseActivity {


    public PullToRefreshListView lvBrareRel;
    public LinearLayout layoutWarn;

    /**
     * Sent as the stats request parameter; starts at "0", and initView sets it again from the
     * first tab.
     */
    public String status = "0";
    public LinearLayout layoutSection;
    public LinearLayout headerView;
    public LinearLayout tabContainer;
    public ImageView arrowView;
    
    public List<OrderSummary> orders;
    public OrderDetailAdapter adapter;

    /**
     * Static helpers that take the activity as an argument, so code holding an instance can read
     * its arrow and order list, rebuild the adapter, reach the activity reference or change the
     * status.
     */
    public static ImageView getArrowView(BrareRelActivity activity) {
        return activity.arrowView;
    }

    public static List getOrders(BrareRelActivity activity) {
        return activity.orders;
    }

    public static void refreshAdapter(BrareRelActivity activity) {
        activity.setupAdapter();
    }

    public static Activity getActivity(BrareRelActivity activity) {
        return activity.activity;
    }

    /**
     * Returns the same value it stored, so a caller can assign the status and use it in one
     * expression.
     */
    public static String setStatus(BrareRelActivity activity, String status) {
        activity.status = status;
        return status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbk_order;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Inflated with no parent, so it has no layout params until it is added to layoutSection,
        // which must already be bound.
        headerView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_order_tab, null);
        layoutSection.addView(headerView);
        tabContainer = headerView.findViewById(R.id.layout_order_tab);
        arrowView = headerView.findViewById(R.id.iv_order_tab_arrow);
        List<BrareRelTab> tabs = new ArrayList<BrareRelTab>();
        BrareRelTab _tab = new BrareRelTab();
        _tab.setName("全部");
        _tab.setStatus("0");
        tabs.add(_tab);
        BrareRelTab paidTab = new BrareRelTab();
        paidTab.setName("已付款");
        paidTab.setStatus("1");
        tabs.add(paidTab);
        BrareRelTab expiredTab = new BrareRelTab();
        expiredTab.setName("已失效");
        expiredTab.setStatus("2");
        tabs.add(expiredTab);
        BrareRelTab finishTab = new BrareRelTab();
        finishTab.setName("已结算");
        finishTab.setStatus("3");
        tabs.add(finishTab);
        // Each tab gets its own inflated item view and click listener; only index 0 is styled as
        // the starting selection and sets status.
        for (int i = 0; i < tabs.size(); i++) {
        	BrareRelTab tab = tabs.get(i);
        	LinearLayout tabView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_order_tab_item, null);
        	TextView tv = tabView.findViewById(R.id.tv_item);
        	tv.setText(tab.getName());
        	tabContainer.addView(tabView);
        	if (i == 0) {
        		arrowView.setVisibility(View.VISIBLE);
        		// Layout params are read only after addView, because the container assigns
        		// LinearLayout params when the view is added; a view inflated without a root has
        		// none before that.
        		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabView.getLayoutParams();
        		params.leftMargin = DensityUtil.dip2px(activity, 10);
        		tabView.setLayoutParams(params);
        		// Posted to run later on the UI thread rather than now, while the newly added tab
        		// has not been laid out.
        		tabView.post(new BrareRelCenterRunnable(this, tabView));
        		status = tab.getStatus();
        	}
        	tabView.setOnClickListener(new BrareRelTabClickListener(this, tabView, tab));
		}
    }

    @Override
    public void loadData() {
    	orders = new ArrayList<OrderSummary>();
        setupAdapter();
        loadPage(1);
    }
    
    /**
     * Creates the adapter on the first call only; later calls just notify it that the data
     * changed. The refresh listener is set again on every call.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new OrderDetailAdapter(activity, orders);
            lvBrareRel.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        lvBrareRel.setOnRefreshListener(new BrareRelRefreshListener(this));
        
    }

    /**
     * Back closes the activity; help opens WebActivity with a url taken from the session config
     * and a fixed title.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_help:
            	 Intent intent = new Intent(activity, WebActivity.class);
                 intent.putExtra("url", sessionManager.getConfig().getBrareRelHelpUrl());
                 intent.putExtra("title", "淘宝订单说明");
                 startActivity(intent);
		
		default:
			break;
		}
    }
    
    /**
     * Type 1 also shows the loading indicator. Every type other than 3 requests page 1; type 3
     * requests the page after the orders already held, at 20 per page. For example, 40 orders give
     * 40 / 20 + 1 = 3, and 45 orders also give 3 because of integer division.
     */
    public void loadPage(int type) {
		if (type == 1) {
			showLoading();
		}
		int page = 1;
		if (type == 3) {
			page = orders.size() / 20 + 1;
		}
		RequestParamsBuilder params = new RequestParamsBuilder();
		params.put(status+"", "stats", 0);
		params.put("order_sn", "order", 0);
		params.put("desc", "sort", 0);
		params.put(page+"", "page", 0);
		params.put("20", "page_size", 10000);
		
		// A new client for each request, with ports 80 and 443 and a 60000 ms (60 s) timeout.
		AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
		client.setTimeout(60000);
		// The Authorization header is added only when the token is non-null and non-empty;
		// otherwise the request goes out without it.
		String apiToken = sessionManager.getUser().getToken();
        if (apiToken != null && apiToken.length() > 0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }        
		// The request is asynchronous, and the result is delivered to the handler together with
		// this request's type and page.
		client.get("https://api.shop.example/v3/brarerel/list", params.build(), new BrareRelResponseHandler(this, type, page));
	}

}
