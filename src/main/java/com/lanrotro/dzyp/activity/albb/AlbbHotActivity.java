/*
 * Shows the shop's recommended products in a pull-to-refresh grid. loadPage requests a page of 20
 * ordered by score, highest first, and AlbbHotDataHandler handles the reply, updating products and
 * calling reloadAdapter through the static accessors. The adapter holds the same products list for
 * the life of the screen.
 */
package com.lanrotro.dzyp.activity.albb;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.RebateGoodsAdapter;
import app.model.Product;
import app.request.RequestParamsBuilder;
import app.teltator.handler.AlbbHotDataHandler;
import app.teltator.handler.AlbbHotItemClickListener;
import app.teltator.handler.AlbbHotRefreshListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended products of the shop, 20 per page, in a pull-to-refresh grid.
 */
public class AlbbHotActivity extends BaseActivity {
    public PullToRefreshGridView gvAlbb;
    public LinearLayout layoutWarn;
    public List<Product> products;
    public RebateGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_albb_hot;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        this.gvAlbb.setOnItemClickListener(new AlbbHotItemClickListener(this));
        this.products = new ArrayList<Product>();
        // The adapter and refresh listener are installed on the empty list before the first
        // request, so the grid is ready when the reply arrives.
        refreshAdapter();
        loadPage(1);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    public final void refreshAdapter() {
        if (this.adapter == null) {
            this.adapter = new RebateGoodsAdapter(this.activity, this.products);
            this.gvAlbb.setAdapter(this.adapter);
        } else {
            // Later calls reuse the adapter; changes made in place to products appear here.
            this.adapter.notifyDataSetChanged();
        }
        // The refresh listener is installed again on every call.
        this.gvAlbb.setOnRefreshListener(new AlbbHotRefreshListener(this));
    }

    /**
     * type 1 显示加载框，type 3 加载下一页，其他从第一页重新加载
     */
    public void loadPage(int type) {
        if (type == 1) {
            showLoading();
        }
        int page = 1;
        if (type == 3) {
            // The next page comes from the number of products held: 60 products give 60 / 20 + 1 =
            // 4.
            page = this.products.size() / 20 + 1;
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        // recommend and stats are both sent as 1 on every page.
        params.add("1", "recommend", 0);
        params.add("1", "stats", 0);
        params.add("score", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The token goes into Authorization only when it is non-empty.
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        // type and page are passed to the handler along with the screen.
        client.get("https://api.shop.example/v3/alibabaproduct/list", params.build(), new AlbbHotDataHandler(this, type, page));
    }

    public static Activity getActivity(AlbbHotActivity owner) {
        return owner.activity;
    }

    /**
     * Returns the live list the adapter was built with.
     */
    public static List getItems(AlbbHotActivity owner) {
        return owner.products;
    }

    public static void reloadAdapter(AlbbHotActivity owner) {
        owner.refreshAdapter();
    }
}
