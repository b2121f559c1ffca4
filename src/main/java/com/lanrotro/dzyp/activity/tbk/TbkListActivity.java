/*
 * Lists one category's products in a pull-to-refresh grid, paging through the product-list
 * endpoint twenty at a time. loadData reads the Category from the intent, shows its name as the
 * title, creates the products list and adapter, and requests the first page. Each request passes
 * its type and page number to TbkListLoadHandler. The search area opens TbkSearchActivity.
 * Callback classes reach the products list, the activity and refreshAdapter through the static
 * accessors.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tbk.callback.TbkListItemClickListener;
import app.tbk.callback.TbkListLoadHandler;
import app.tbk.callback.TbkListRefreshListener;
import app.adapter.GoodsAdapter;
import app.request.RequestParamsBuilder;
import app.model.Category;
import app.model.ProductInfo;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TbkListActivity extends BaseActivity {
    public GoodsAdapter adapter;

    public PullToRefreshGridView gvTbk;

    public LinearLayout layoutWarn;
    public List<ProductInfo> products;

    public TextView tvTitle;
    /**
     * Set from the categoryInfo extra in loadData. Every request filters by its id, so
     * loadProducts needs it to be set.
     */
    public Category category;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbk_list;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
    }

    /**
     * The back icon finishes the activity and layout_search opens the search page; a click on any
     * other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id != R.id.layout_search) {
        } else {
            startActivity(new Intent(this.activity, TbkSearchActivity.class));
        }
    }

    /**
     * Type 1 shows the loading indicator first. The handler receives both the type and the
     * computed page.
     */
    public void loadProducts(int type) {
        if (type == 1) {
            showLoading();
        }
        // Type 3 loads the next page; every other type starts again from the first page
        int tmp = 1;
        if (type == 3) {
            // For example, 60 loaded products give 60/20+1 = 4, while 59 give 2+1 = 3 because of
            // integer division.
            tmp = (this.products.size() / 20) + 1;
        }
        int page = tmp;
        RequestParamsBuilder params = new RequestParamsBuilder();
        // Unlike the hot list, this request sends the category id and sets recommend to 0.
        params.add(this.category.getId(), "category", 0);
        params.add("0", "recommend", 0);
        params.add("1", "stats", 0);
        params.add("general_index", "order", 0);
        params.add("desc", "sort", 0);
        params.add("" + page, "page", 0);
        // The page size of 20 must stay equal to the divisor used for the page number.
        params.add("20", "page_size", 10000);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get("https://api.shop.example/v3/tbkproduct/list", params.build(), new TbkListLoadHandler(this, type, page));
    }

    @Override
    public void loadData() {
        this.category = (Category) getIntent().getSerializableExtra("categoryInfo");
        this.tvTitle.setText(this.category.getName());
        this.gvTbk.setOnItemClickListener(new TbkListItemClickListener(this));
        this.products = new ArrayList<>();
        refreshAdapter();
        loadProducts(1);
    }

    /**
     * Creates the adapter over products on the first call and afterwards only notifies it. Either
     * way, a new refresh listener replaces the previous one.
     */
    public final void refreshAdapter() {
        GoodsAdapter goodsAdapter = this.adapter;
        if (goodsAdapter == null) {
            this.adapter = new GoodsAdapter(this.activity, this.products);
            this.gvTbk.setAdapter(this.adapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
        this.gvTbk.setOnRefreshListener(new TbkListRefreshListener(this));
    }

    /**
     * Static accessors let callback classes refresh the grid and read the products list and the
     * activity.
     */
    public static void refreshAdapterOf(TbkListActivity owner) {
        owner.refreshAdapter();
    }

    public static List productsOf(TbkListActivity owner) {
        return owner.products;
    }

    public static Activity activityOf(TbkListActivity owner) {
        return owner.activity;
    }

    public static List<ProductInfo> getProducts(TbkListActivity owner) {
        return owner.products;
    }

    public static Activity getListActivity(TbkListActivity owner) {
        return owner.activity;
    }

    public static void refresh(TbkListActivity owner) {
        owner.refreshAdapter();
    }
}
