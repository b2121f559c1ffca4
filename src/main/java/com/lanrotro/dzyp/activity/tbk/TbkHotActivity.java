/*
 * Shows recommended products in a pull-to-refresh grid, fetching them page by page from the
 * product-list endpoint. loadData sets the item click listener, creates the empty products list,
 * attaches the adapter and requests the first page. Each request passes its mode and page number
 * to TbkHotResponseHandler. Callback classes reach the products list, the activity and
 * refreshAdapter through the static accessors. loadData must run before loadProducts, because the
 * page number is computed from products.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.tbk.callback.TbkHotItemClickListener;
import app.tbk.callback.TbkHotRefreshListener;
import app.tbk.callback.TbkHotResponseHandler;
import app.adapter.GoodsAdapter;
import app.request.RequestParamsBuilder;
import app.model.ProductInfo;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TbkHotActivity extends BaseActivity {
    public GoodsAdapter adapter;
    public LinearLayout layoutWarn;
    /**
     * Created empty in loadData. Its size decides which page mode 3 asks for.
     */
    public List<ProductInfo> products;
    public PullToRefreshGridView gvTbk;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbk_hot;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    /**
     * Mode 1 shows the loading indicator before the request, and mode 3 appends the next page. The
     * handler receives both the mode and the computed page.
     */
    public void loadProducts(final int mode) {
        int page;
        if (mode == 1) {
            showLoading();
        }
        // Mode 3 loads the next page; every other mode starts again from the first page
        if (mode == 3) {
            // With 20 items per page, 40 loaded products give 40/20+1 = 3. Integer division means
            // 45 products also give page 3.
            page = (this.products.size() / 20) + 1;
        } else {
            page = 1;
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("0", "category", 0);
        params.add("1", "recommend", 0);
        params.add("1", "stats", 0);
        params.add("general_index", "order", 0);
        params.add("desc", "sort", 0);
        params.add("" + page, "page", 0);
        // The page size of 20 must stay equal to the divisor above, or pages are skipped or
        // fetched twice.
        params.add("20", "page_size", 10000);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only for a non-null, non-empty token, so requests
        // without a token go out without it.
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get("https://api.shop.example/v3/tbkproduct/list", params.build(), new TbkHotResponseHandler(this, mode, page));
    }

    @Override
    public void loadData() {
        this.gvTbk.setOnItemClickListener(new TbkHotItemClickListener(this));
        this.products = new ArrayList<>();
        refreshAdapter();
        loadProducts(1);
    }

    /**
     * Creates the adapter over products on the first call and afterwards only notifies it. Either
     * way, a new refresh listener replaces the previous one.
     */
    public final void refreshAdapter() {
        if (this.adapter == null) {
            this.adapter = new GoodsAdapter(this.activity, this.products);
            this.gvTbk.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        this.gvTbk.setOnRefreshListener(new TbkHotRefreshListener(this));
    }

    /**
     * Static accessors let callback classes refresh the grid and read the products list and the
     * activity.
     */
    public static void refreshAdapterOf(TbkHotActivity owner) {
        owner.refreshAdapter();
    }

    public static List productsOf(TbkHotActivity owner) {
        return owner.products;
    }

    public static Activity activityOf(TbkHotActivity owner) {
        return owner.activity;
    }

    public static List<ProductInfo> getProducts(TbkHotActivity owner) {
        return owner.products;
    }

    public static Activity getHotActivity(TbkHotActivity owner) {
        return owner.activity;
    }

    public static void refresh(TbkHotActivity owner) {
        owner.refreshAdapter();
    }
}
