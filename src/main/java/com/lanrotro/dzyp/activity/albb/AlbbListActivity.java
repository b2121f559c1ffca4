/*
 * Lists one category's products in a pull-to-refresh grid. loadData reads the category, sets the
 * title and the item click listener, builds the adapter over an empty list and requests the first
 * page. loadPage turns a type into a page number and sends a GET whose response goes to
 * AlbbListResponseHandler with that type and page. The static accessors expose the activity, the
 * product list and refreshAdapter to other classes.
 */
package com.lanrotro.dzyp.activity.albb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.RebateGoodsAdapter;
import app.model.Category2;
import app.model.Product;
import app.request.RequestParamsBuilder;
import app.teltator.handler.AlbbListItemClickListener;
import app.teltator.handler.AlbbListRefreshListener;
import app.teltator.handler.AlbbListResponseHandler;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One category's products, 20 per page, with a search shortcut. The category comes from the
 * "categoryInfo" extra.
 */
public class AlbbListActivity extends BaseActivity {
    public TextView tvTitle;
    public PullToRefreshGridView gvAlbb;
    public LinearLayout layoutWarn;
    /**
     * The list the adapter is built over. refreshAdapter afterwards only notifies the adapter, so
     * new rows belong in this same list.
     */
    public List<Product> products;
    public RebateGoodsAdapter adapter;
    public Category2 category;

    @Override
    public int getLayoutId() {
        return R.layout.activity_albb_list;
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
        // If the extra is missing, category is null and the next line throws a
        // NullPointerException.
        this.category = (Category2) getIntent().getSerializableExtra("categoryInfo");
        this.tvTitle.setText(this.category.getName());
        this.gvAlbb.setOnItemClickListener(new AlbbListItemClickListener(this));
        this.products = new ArrayList<Product>();
        refreshAdapter();
        loadPage(1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.layout_search:
                startActivity(new Intent(this.activity, AlbbSearchActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * The first call creates the adapter and sets it on the grid; later calls only notify it.
     * Every call also installs a new refresh listener, which replaces the previous one.
     */
    public final void refreshAdapter() {
        if (this.adapter == null) {
            this.adapter = new RebateGoodsAdapter(this.activity, this.products);
            this.gvAlbb.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        this.gvAlbb.setOnRefreshListener(new AlbbListRefreshListener(this));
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
            // The next page follows from how many products are held: 40 gives 40 / 20 + 1 = 3, and
            // 45 also gives 3 because integer division drops the partial page.
            page = this.products.size() / 20 + 1;
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(this.category.getId(), "parent", 0);
        params.add("0", "recommend", 0);
        params.add("1", "stats", 0);
        params.add("score", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);
        // The constructor arguments turn off the no-HTTP-response workaround and use port 80 for
        // HTTP and 443 for HTTPS; the timeout below is 60 seconds.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only when the stored token is non-null and non-empty;
        // otherwise the request goes without it.
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get("https://api.shop.example/v3/alibabaproduct/list", params.build(), new AlbbListResponseHandler(this, type, page));
    }

    /**
     * These static accessors give other classes the activity, the shared product list and a way to
     * rerun refreshAdapter.
     */
    public static Activity getActivity(AlbbListActivity owner) {
        return owner.activity;
    }

    public static List<Product> getProducts(AlbbListActivity owner) {
        return owner.products;
    }

    public static void refreshList(AlbbListActivity owner) {
        owner.refreshAdapter();
    }
}
