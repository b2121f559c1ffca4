/*
 * Shows the user's footprints list in one pull-to-refresh grid under two tabs created in initView.
 * The first tab has an empty type and shows Product entries through RebateGoodsAdapter; the second
 * has type "1" and shows ProductInfo items through GoodsAdapter. setupEntryAdapter and
 * setupItemAdapter swap the grid's adapter and refresh listener to match the chosen tab, and
 * loadFootprints fetches a page for currentType. FootPrintsHandler gets the reply with the refresh
 * type and page and reaches the lists and setup methods through the static accessors.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.FootPrintsHandler;
import app.account.FootPrintsHeaderRunnable;
import app.account.FootPrintsItemClickListener;
import app.account.FootPrintsRefreshListener;
import app.account.FootPrintsRefreshListener2;
import app.account.FootPrintsTabClickListener;
import app.adapter.GoodsAdapter;
import app.adapter.RebateGoodsAdapter;
import app.request.RequestParamsBuilder;
import app.model.Product;
import app.model.ProductInfo;
import app.model.SimplePairCopy;
import app.picture.DensityUtil;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FootPrintsActivity extends BaseActivity {

    public PullToRefreshGridView gvFootprints;
    public LinearLayout layoutWarn;
    public LinearLayout layoutSection;

    public LinearLayout headerLayout;
    public LinearLayout sectionLayout;
    public ImageView indicatorView;
    /**
     * The one switch between the two lists: "" means entries, anything else means items, and it is
     * also sent as the request's type.
     */
    public String currentType = "";

    /**
     * Allocated in loadData; each adapter wraps the same list object it is built with.
     */
    public List<Product> entries;
    public RebateGoodsAdapter entryAdapter;
    public List<ProductInfo> items;
    public GoodsAdapter itemAdapter;

    // Accessors used by the listener and response handler classes
    public static ImageView getIndicatorView(FootPrintsActivity instance) {
        return instance.indicatorView;
    }

    public static String getCurrentType(FootPrintsActivity instance) {
        return instance.currentType;
    }

    public static void invokeSetupEntryAdapter(FootPrintsActivity instance) {
        instance.setupEntryAdapter();
    }

    public static void invokeSetupItemAdapter(FootPrintsActivity instance) {
        instance.setupItemAdapter();
    }

    public static List<ProductInfo> getItems(FootPrintsActivity instance) {
        return instance.items;
    }

    public static Activity getHostActivity(FootPrintsActivity instance) {
        return instance.activity;
    }

    public static List<Product> getEntries(FootPrintsActivity instance) {
        return instance.entries;
    }

    public static Activity getOwnerActivity(FootPrintsActivity instance) {
        return instance.activity;
    }

    /**
     * Gives back the value just stored, so the caller can assign and use it at once.
     */
    public static String setCurrentType(FootPrintsActivity instance, String type) {
        instance.currentType = type;
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_footprints;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

        // Inflated with no parent, so its layout params only exist after it joins layoutSection.
        headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.widget_header_classic, null);
        layoutSection.addView(headerLayout);

        sectionLayout = headerLayout.findViewById(R.id.layout_tabs);
        indicatorView = headerLayout.findViewById(R.id.indicator);

        List<SimplePairCopy> categories = new ArrayList<>();

        SimplePairCopy item = new SimplePairCopy();
        item.setFirst("拼单");
        item.setSecond("");
        categories.add(item);

        item = new SimplePairCopy();
        item.setFirst("淘宝");
        item.setSecond("1");
        categories.add(item);


        // Each pair gives a tab its label in first and the type it selects in second.
        for (int index = 0; index < categories.size(); index++) {

            final SimplePairCopy section = categories.get(index);

            final LinearLayout headerItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_header, null);

            TextView tvText = headerItem.findViewById(R.id.text);
            tvText.setText(section.getFirst());
            sectionLayout.addView(headerItem);

            // The first tab alone starts selected: indicator shown, 10 dp left margin, and
            // currentType set to its empty type.
            if (index == 0) {

                indicatorView.setVisibility(View.VISIBLE);

                // This relies on the addView just above, which gave the tab default LinearLayout
                // params; an inflated view without a parent has none.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerItem.getLayoutParams();
                params.leftMargin = DensityUtil.dpToPx(activity, 10.0f);
                headerItem.setLayoutParams(params);

                // Deferred through post so the runnable works on the tab after it has been
                // attached.
                headerItem.post(new FootPrintsHeaderRunnable(this, headerItem));
                currentType = section.getSecond();
            }

            // Each tab, the first too, gets a listener carrying its own pair so the click can
            // select that type.
            headerItem.setOnClickListener(new FootPrintsTabClickListener(this, headerItem, section));
        }

    }

    @Override
    public void loadData() {

        gvFootprints.setOnItemClickListener(new FootPrintsItemClickListener(this));

        entries = new ArrayList<>();
        items = new ArrayList<>();

        // Entries go on the grid first because the first, entries tab is the one selected at
        // start.
        setupEntryAdapter();

        loadFootprints(1);

    }

    public void onViewClicked(View v) {

        switch (v.getId()) {

            case R.id.exit:

                finish();
                break;
        }

    }

    public final void setupEntryAdapter() {

        // The adapter is created once; later calls put it back on the grid and refresh it.
        if (entryAdapter == null) {

            entryAdapter = new RebateGoodsAdapter(activity, entries);
            gvFootprints.setAdapter(entryAdapter);

        } else {

            gvFootprints.setAdapter(entryAdapter);
            entryAdapter.notifyDataSetChanged();
        }

        // Replaces whichever refresh listener the other setup method had put on the grid.
        gvFootprints.setOnRefreshListener(new FootPrintsRefreshListener(this));
    }

    public final void setupItemAdapter() {

        if (itemAdapter == null) {

            itemAdapter = new GoodsAdapter(activity, items);
            gvFootprints.setAdapter(itemAdapter);

        } else {

            gvFootprints.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        }

        gvFootprints.setOnRefreshListener(new FootPrintsRefreshListener2(this));
    }

    public void loadFootprints(int refreshType) {

        // 1 loads the first page with a loading indicator, 3 loads the next page
        if(refreshType == 1) {
            showLoading();
        }

        // Stays 1 for any refreshType other than 3; only refreshType 1 also shows the loading
        // indicator.
        int page = 1;
        if (refreshType == 3) {

            // Derived from the shown tab's list with 20 per page: 20 items gives page 2, and 39 also
            // gives page 2 through integer division.
            page = ((currentType.length() == 0 ? entries.size() : items.size())/20) + 1;
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(currentType, "type", 0);
        params.add("created_at", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        // The same 20 the page formula above divides by, so both must stay equal.
        params.add("20", "page_size", 10000);

        String url = "https://api.mall.example/v3/alibabaproduct/footprints";

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        // The Authorization header is added only when the token is non-null and non-empty.
        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {

            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }

        // Asynchronous; FootPrintsHandler receives the reply together with refreshType and page.
        client.get(url, params.build(), new FootPrintsHandler(this, refreshType, page));
    }

}
