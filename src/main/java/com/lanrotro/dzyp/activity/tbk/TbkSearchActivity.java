/*
 * Searches products by keyword and shows the results in a pull-to-refresh grid. initView attaches
 * an editor-action listener to the keyword field. loadData sets the grid's item-click listener,
 * creates an empty items list and the adapter, and runs a first search only when the starting
 * intent carries a "keyword" extra. Every request goes through loadPage, which reads the keyword
 * field's current text and the size of items and hands this activity, the type and the page to its
 * response handler.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.tbk.callback.TbkSearchEditorActionListener;
import app.tbk.callback.TbkSearchItemClickListener;
import app.tbk.callback.TbkSearchRefreshListener;
import app.tbk.callback.TbkSearchResponseHandler;
import app.adapter.GoodsAdapter;
import app.request.RequestParamsBuilder;
import app.model.ProductInfo;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TbkSearchActivity extends BaseActivity {

	
    public EditText edKeyword;
    public PullToRefreshGridView gvTbk;
    public LinearLayout layoutWarn;
    public List<ProductInfo> items;
    public GoodsAdapter adapter;

    /**
     * Static helpers that take the activity instance; refreshAdapter and refreshList both just
     * call setupAdapter.
     */
    public static List getItems(TbkSearchActivity activity) {
        return activity.items;
    }

    public static Activity getActivity(TbkSearchActivity activity) {
        return activity.activity;
    }

    public static void refreshAdapter(TbkSearchActivity activity) {
        activity.setupAdapter();
    }

    public static void refreshList(TbkSearchActivity activity) {
        activity.setupAdapter();
    }
    
	@Override
	public int getLayoutId() {
		return R.layout.activity_tbk_search;
	}

	@Override
	public boolean usesEventBus() {
		return false;
	}

	@Override
	public void initView() {
		edKeyword.setOnEditorActionListener(new TbkSearchEditorActionListener(this));
	}

	@Override
	public void loadData() {
		gvTbk.setOnItemClickListener(new TbkSearchItemClickListener(this));
		items = new ArrayList<ProductInfo>();
        setupAdapter();
        // Without a keyword extra, nothing is requested and the grid stays empty until loadPage is
        // called some other way.
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            edKeyword.setText(keyword);
            loadPage(1);
        }
	}
	
	/**
	 * Builds the adapter on the first call only; later calls notify it that the data changed. The
	 * refresh listener is set again on every call.
	 */
	public final void setupAdapter() {
        if (adapter == null) {
            adapter = new GoodsAdapter(activity, items);
            gvTbk.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        gvTbk.setOnRefreshListener(new TbkSearchRefreshListener(this));
    }
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Uses the same paging rule as the order lists. Type 3 asks for items.size() / 20 + 1, so 60
	 * items give page 4; other types ask for page 1, and type 1 also shows the loading indicator.
	 */
	public void loadPage(int type) {
		if (type == 1) {
			showLoading();
		}
		int page = 1;
		if (type == 3) {
			page = items.size() / 20 + 1;
		}
		RequestParamsBuilder params = new RequestParamsBuilder();
		// Sends the keyword field's current text rather than the intent extra, so edits made since
		// the screen opened are included.
		params.put(edKeyword.getText().toString(), "keyword", 0);
		params.put("general_index", "order", 0);
		params.put("desc", "sort", 0);
		params.put(page+"", "page", 0);
		params.put("20", "page_size", 10000);
		
		// A new client per request, using ports 80 and 443 and a 60000 ms timeout.
		AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
		client.setTimeout(60000);
		// The Authorization header is added only for a non-null, non-empty token.
		String apiToken = sessionManager.getUser().getToken();
        if (apiToken != null && apiToken.length() > 0) {
            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }        
		client.get("https://api.shop.example/v3/tbkproduct/search", params.build(), new TbkSearchResponseHandler(this, type, page));
	}

}
