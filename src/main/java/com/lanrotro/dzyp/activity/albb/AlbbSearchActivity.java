/*
 * Searches products by keyword in a pull-to-refresh grid. initView sets an editor-action listener
 * on the keyword field. loadData sets the item click listener, builds the adapter over an empty
 * list and searches at once only when a keyword extra is given. loadPage reads the text from
 * edKeyword on each call, works out the page and sends a GET whose response goes to
 * AlbbSearchResponseHandler with the type and page. Static accessors expose the activity, the
 * product list and refreshAdapter.
 */
package com.lanrotro.dzyp.activity.albb;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.adapter.RebateGoodsAdapter;
import app.model.Product;
import app.request.RequestParamsBuilder;
import app.teltator.handler.AlbbSearchEditorListener;
import app.teltator.handler.AlbbSearchRefreshListener;
import app.teltator.handler.AlbbSearchResponseHandler;
import app.teltator.handler.SearchResultItemClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of the shop's own products: results for the text in edKeyword, 20 per page, in a
 * pull-to-refresh grid.
 */
public class AlbbSearchActivity extends BaseActivity {
    public EditText edKeyword;
    public PullToRefreshGridView gvAlbb;
    public LinearLayout layoutWarn;
    public List<Product> products;
    public RebateGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_albb_search;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        this.edKeyword.setOnEditorActionListener(new AlbbSearchEditorListener(this));
    }

    @Override
    public void loadData() {
        this.gvAlbb.setOnItemClickListener(new SearchResultItemClickListener(this));
        this.products = new ArrayList<Product>();
        refreshAdapter();
        // 带关键词打开时直接搜索
        String keyword = getIntent().getStringExtra("keyword");
        // Without the extra, no request is made here and the grid stays empty.
        if (keyword != null) {
            // Setting the text first matters, because loadPage reads the keyword from edKeyword
            // and not from the extra.
            this.edKeyword.setText(keyword);
            loadPage(1);
        }
    }

    /**
     * Creates the adapter on the first call and only notifies it after that; each call also puts a
     * fresh refresh listener on the grid.
     */
    public final void refreshAdapter() {
        if (this.adapter == null) {
            this.adapter = new RebateGoodsAdapter(this.activity, this.products);
            this.gvAlbb.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        this.gvAlbb.setOnRefreshListener(new AlbbSearchRefreshListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击空白处隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Passing the event on to super keeps the default handling; the Activity receives only
        // touches that no view consumed.
        return super.onTouchEvent(event);
    }

    public void onViewClicked(View view) {
        // Only the back button is handled; any other id does nothing.
        if (view.getId() == R.id.btn_back) {
            finish();
        }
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
            // The next page comes from the count held: 20 products give 20 / 20 + 1 = 2, and 39
            // also give 2, so a partial page is requested again.
            page = this.products.size() / 20 + 1;
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        // An empty field sends an empty keyword, since nothing here checks the text.
        params.put(this.edKeyword.getText().toString(), "keyword", 0);
        params.put("1", "stats", 0);
        params.put("score", "order", 0);
        params.put("desc", "sort", 0);
        params.put(page + "", "page", 0);
        params.put("20", "page_size", 10000);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        // Uses the same endpoint as the category list, but filters by keyword instead of parent
        // and sends no recommend value.
        client.get("https://api.shop.example/v3/alibabaproduct/list", params.build(), new AlbbSearchResponseHandler(this, type, page));
    }

    public static Activity getActivity(AlbbSearchActivity owner) {
        return owner.activity;
    }

    public static List<Product> getProducts(AlbbSearchActivity owner) {
        return owner.products;
    }

    public static void refreshList(AlbbSearchActivity owner) {
        owner.refreshAdapter();
    }
}
