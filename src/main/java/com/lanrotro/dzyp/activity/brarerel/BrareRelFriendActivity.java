/*
 * Lists orders in a pull-to-refresh list under four status tabs, using the same setup order as the
 * other order screen. initView builds the tabs into the bound layoutSection and takes status from
 * the first tab; loadData then starts an empty orders list, attaches the adapter and fetches page
 * 1. Refreshing and paging go through loadPage, which reads the shared status and orders fields
 * and passes this activity, the request type and the page number to its response handler.
 */
package com.lanrotro.dzyp.activity.brarerel;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.brarerel.listeners.BrareRelFriendCenterRunnable;
import app.brarerel.listeners.BrareRelFriendTabClickListener;
import app.brarerel.listeners.BrareRelFriendRefreshListener;
import app.brarerel.listeners.BrareRelFriendResponseHandler;
import app.request.RequestParamsBuilder;
import app.model.OrderSummary;
import app.model.BrareRelTab;
import app.picture.DensityUtil;
import app.adapter.OrderDetailAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends' order list. It uses the same tabs, paging and endpoint as BrareRelActivity and differs
 * only in the "friend" parameter.
 */
public class BrareRelFriendActivity extends BaseActivity {

	public PullToRefreshListView lvBrareRel;
	public LinearLayout layoutWarn;
	public LinearLayout layoutSection;
    
    /**
     * Sent as the stats parameter on each request; initView resets it to the first tab's "0".
     */
    public String status = "0";
    public LinearLayout headerView;
    public LinearLayout tabContainer;
    public ImageView arrowView;
    
    public List<OrderSummary> orders;
    public OrderDetailAdapter adapter;

    /**
     * Static helpers that take the activity as a parameter and read its fields, change its status
     * or rebuild its adapter.
     */
    public static ImageView getArrowView(BrareRelFriendActivity activity) {
        return activity.arrowView;
    }

    public static List getOrders(BrareRelFriendActivity activity) {
        return activity.orders;
    }

    public static void refreshAdapter(BrareRelFriendActivity activity) {
        activity.setupAdapter();
    }

    public static Activity getActivity(BrareRelFriendActivity activity) {
        return activity.activity;
    }

    /**
     * Stores the status string and returns that same string.
     */
    public static String setStatus(BrareRelFriendActivity activity, String status) {
        activity.status = status;
        return status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbk_order_friend;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
    	// Inflated with no parent; layoutSection must already be bound before this view is added
    	// to it.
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
        // Builds one item view and click listener per tab; only the first tab gets the arrow, the
        // extra left margin, the posted runnable and the starting status.
        for (int i = 0; i < tabs.size(); i++) {
        	BrareRelTab tab = tabs.get(i);
        	LinearLayout tabView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_order_tab_item, null);
        	TextView tv = tabView.findViewById(R.id.tv_item);
        	tv.setText(tab.getName());
        	tabContainer.addView(tabView);
        	if (i == 0) {
        		arrowView.setVisibility(View.VISIBLE);
        		// Valid only after addView, because the LinearLayout container supplies the params
        		// when the view is added.
        		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabView.getLayoutParams();
        		params.leftMargin = DensityUtil.dip2px(activity, 10);
        		tabView.setLayoutParams(params);
        		// Deferred to a later pass of the UI thread, after the new tab has gone through
        		// layout.
        		tabView.post(new BrareRelFriendCenterRunnable(BrareRelFriendActivity.this, tabView));
        		status = tab.getStatus();
        	}
        	tabView.setOnClickListener(new BrareRelFriendTabClickListener(BrareRelFriendActivity.this, tabView, tab));
		}
    }

    @Override
    public void loadData() {
    	orders = new ArrayList<OrderSummary>();
        setupAdapter();
        loadPage(1);
    }

    /**
     * Back closes the screen; help opens WebActivity with the help url from the session config and
     * a fixed title.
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
     * Type 1 shows the loading indicator, and type 3 fetches the next page of 20. For example, 0
     * to 19 orders give page 1 and 20 orders give page 2; every other type fetches page 1.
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
		// "1" is the only difference from BrareRelActivity's request to the same endpoint.
		params.put("1", "friend", 0);
		params.put(status+"", "stats", 0);
		params.put("order_sn", "order", 0);
		params.put("desc", "sort", 0);
		params.put(page+"", "page", 0);
		params.put("20", "page_size", 10000);
		
		// A fresh client for each call, with ports 80 and 443 and a 60-second timeout.
		AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
		client.setTimeout(60000);
		// The Authorization header is sent only when the user's token is non-null and non-empty.
		String apiToken = sessionManager.getUser().getToken();
        if (apiToken != null && apiToken.length() > 0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }        
		client.get("https://api.shop.example/v3/brarerel/list", params.build(), new BrareRelFriendResponseHandler(this, type, page));
	}
    
    /**
     * Builds the adapter once; later calls only signal a data change. The refresh listener is
     * reattached on every call.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new OrderDetailAdapter(activity, orders);
            lvBrareRel.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        lvBrareRel.setOnRefreshListener(new BrareRelFriendRefreshListener(BrareRelFriendActivity.this));
        
    }
}
