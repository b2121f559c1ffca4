/*
 * Lists group buys in progress in a pull-to-refresh grid. loadPage requests one page of 20, newest
 * first, and AlbbActualDataHandler handles the reply, filling items and calling back through the
 * static accessors. updateAdapter then shows the list, timed against the server time from that
 * reply. The adapter holds the same items list for the life of the screen, so changes made to it
 * appear after notifyDataSetChanged.
 */
package com.lanrotro.dzyp.activity.albb;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.CountdownAdapter;
import app.model.SpellItem;
import app.request.RequestParamsBuilder;
import app.teltator.handler.AlbbActualDataHandler;
import app.teltator.handler.AlbbActualItemClickListener;
import app.teltator.handler.AlbbActualRefreshListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Group buys in progress with their countdowns, 20 per page, timed against the server time of each
 * reply.
 */
public class AlbbActualActivity extends BaseActivity {
    public PullToRefreshGridView gvAlbb;
    public LinearLayout layoutWarn;
    public List<SpellItem> items;
    public CountdownAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_albb_actual;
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
        this.gvAlbb.setOnItemClickListener(new AlbbActualItemClickListener(this));
        // The list must exist before loadPage runs, because the next-page arithmetic and the reply
        // handler both use it.
        this.items = new ArrayList<SpellItem>();
        loadPage(1);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    public final void updateAdapter(String serverTime) {
        if (this.adapter == null) {
            this.adapter = new CountdownAdapter(this.activity, this.items, serverTime);
            this.gvAlbb.setAdapter(this.adapter);
        } else {
            // On later replies only the reference time changes; the adapter keeps the list it was
            // built with.
            this.adapter.currentTime = serverTime;
            this.adapter.notifyDataSetChanged();
        }
        // The refresh listener is set again on every update.
        this.gvAlbb.setOnRefreshListener(new AlbbActualRefreshListener(this));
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
            // The next page comes from the number of items held: 40 items give 40 / 20 + 1 = 3.
            page = this.items.size() / 20 + 1;
        }
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("created_at", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        params.add("20", "page_size", 10000);
        // false turns off the library's NoHttpResponseException workaround; 80 and 443 are the
        // http and https ports, and the timeout is 60 s.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // Authorization is sent only with a non-empty token, so signed-out requests carry no such
        // header.
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get("https://api.shop.example/v3/order/processing", params.build(), new AlbbActualDataHandler(this, type, page));
    }

    public static Activity getActivity(AlbbActualActivity owner) {
        return owner.activity;
    }

    /**
     * Returns the live list the adapter was built with.
     */
    public static List getItems(AlbbActualActivity owner) {
        return owner.items;
    }

    public static void refreshAdapter(AlbbActualActivity owner, String serverTime) {
        owner.updateAdapter(serverTime);
    }
}
