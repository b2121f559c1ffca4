/*
 * Shows the user's favourites in one pull-to-refresh grid under two tabs built in initView. The
 * first tab, with an empty type, lists Product entries through RebateGoodsAdapter; the second,
 * type "1", lists ProductInfo items through GoodsAdapter. Switching tabs means putting the
 * matching adapter and refresh listener on the grid, which setupEntryAdapter and setupItemAdapter
 * do. loadFavours requests a page for currentType, and FavourResponseHandler, given the refresh
 * type and page, works on the lists through the static accessors.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.FavourHeaderRunnable;
import app.account.FavourItemClickListener;
import app.account.FavourRefreshListener;
import app.account.FavourRefreshListener2;
import app.account.FavourResponseHandler;
import app.account.FavourTabClickListener;
import app.adapter.GoodsAdapter;
import app.adapter.RebateGoodsAdapter;
import app.request.RequestParamsBuilder;
import app.model.Product;
import app.model.ProductInfo;
import app.model.SimplePair;
import app.picture.DensityUtil;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FavourActivity extends BaseActivity {

    public PullToRefreshGridView gvFavour;
    public LinearLayout layoutWarn;
    public LinearLayout layoutSection;

    public LinearLayout headerLayout;
    public LinearLayout sectionLayout;
    public ImageView indicatorView;
    /**
     * Empty selects the entries list and its adapter, any other value the items list; loadFavours
     * also sends it as the type parameter.
     */
    public String currentType = "";

    /**
     * Both lists are created in loadData, and each adapter is built over the same list object.
     */
    public List<Product> entries;
    public RebateGoodsAdapter entryAdapter;
    public List<ProductInfo> items;
    public GoodsAdapter itemAdapter;

    // Accessors used by the listener and response handler classes
    public static ImageView getIndicatorView(FavourActivity instance) {
        return instance.indicatorView;
    }

    public static String getCurrentType(FavourActivity instance) {
        return instance.currentType;
    }

    public static void invokeSetupEntryAdapter(FavourActivity instance) {
        instance.setupEntryAdapter();
    }

    public static void invokeSetupItemAdapter(FavourActivity instance) {
        instance.setupItemAdapter();
    }

    public static List<ProductInfo> getItems(FavourActivity instance) {
        return instance.items;
    }

    public static Activity getHostActivity(FavourActivity instance) {
        return instance.activity;
    }

    public static List<Product> getEntries(FavourActivity instance) {
        return instance.entries;
    }

    public static Activity getOwnerActivity(FavourActivity instance) {
        return instance.activity;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static String setCurrentType(FavourActivity instance, String type) {
        instance.currentType = type;
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

        // Inflated without a parent, so the header gets layout params only when it is added to
        // layoutSection.
        headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.widget_header_classic, null);
        layoutSection.addView(headerLayout);

        sectionLayout = headerLayout.findViewById(R.id.layout_tabs);
        indicatorView = headerLayout.findViewById(R.id.indicator);

        List<SimplePair> categories = new ArrayList<>();

        SimplePair item = new SimplePair();
        item.setFirst("拼单");
        item.setSecond("");
        categories.add(item);

        item = new SimplePair();
        item.setFirst("淘宝");
        item.setSecond("1");
        categories.add(item);


        // Each pair's first string is the tab label and its second the type that tab selects.
        for (int index = 0; index < categories.size(); index++) {

            final SimplePair section = categories.get(index);

            final LinearLayout headerItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_header, null);

            TextView tvText = headerItem.findViewById(R.id.text);
            tvText.setText(section.getFirst());
            sectionLayout.addView(headerItem);

            // Only the first tab starts selected: it shows the indicator, gets a 10 dp left margin
            // and sets currentType to "".
            if (index == 0) {

                indicatorView.setVisibility(View.VISIBLE);

                // The cast works only after the addView above, which gave the inflated tab default
                // LinearLayout params; before it they would be null.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerItem.getLayoutParams();
                params.leftMargin = DensityUtil.dpToPx(activity, 10.0f);
                headerItem.setLayoutParams(params);

                // Posted rather than run now, so the runnable runs on a later UI pass with the tab
                // already attached.
                headerItem.post(new FavourHeaderRunnable(this, headerItem));
                currentType = section.getSecond();
            }

            // Every tab, the first included, gets a listener holding its own pair, so a click
            // knows which type to switch to.
            headerItem.setOnClickListener(new FavourTabClickListener(this, headerItem, section));
        }

    }

    @Override
    public void loadData() {

        gvFavour.setOnItemClickListener(new FavourItemClickListener(this));

        entries = new ArrayList<>();
        items = new ArrayList<>();

        // The entries adapter goes on first because the first tab, which selects entries, is the
        // one shown at start.
        setupEntryAdapter();

        loadFavours(1);

    }

    public void onViewClicked(View v) {

        switch (v.getId()) {

            case R.id.exit:

                finish();
                break;
        }

    }

    public final void setupEntryAdapter() {

        // Built once and then reused; later calls only reattach it and refresh it with
        // notifyDataSetChanged.
        if (entryAdapter == null) {

            entryAdapter = new RebateGoodsAdapter(activity, entries);
            gvFavour.setAdapter(entryAdapter);

        } else {

            gvFavour.setAdapter(entryAdapter);
            entryAdapter.notifyDataSetChanged();
        }

        // Each call installs a new refresh listener, replacing the one the other setup method put
        // on the grid.
        gvFavour.setOnRefreshListener(new FavourRefreshListener(this));
    }

    public final void setupItemAdapter() {

        if (itemAdapter == null) {

            itemAdapter = new GoodsAdapter(activity, items);
            gvFavour.setAdapter(itemAdapter);

        } else {

            gvFavour.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        }

        gvFavour.setOnRefreshListener(new FavourRefreshListener2(this));
    }

    public void loadFavours(int refreshType) {

        // 1 loads the first page with a loading indicator, 3 loads the next page
        if(refreshType == 1) {
            showLoading();
        }

        // Any refreshType other than 3 asks for page 1, and only 1 shows the loading indicator.
        int page = 1;
        if (refreshType == 3) {

            // Next page from the shown list at 20 per page: 0 entries gives page 1, 40 gives 3,
            // and 45 also gives 3.
            page = ((currentType.length() == 0 ? entries.size() : items.size()) /20) + 1;
        }

        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(currentType, "type", 0);
        params.add("created_at", "order", 0);
        params.add("desc", "sort", 0);
        params.add(page + "", "page", 0);
        // This page size is the 20 the page formula divides by; the two must change together.
        params.add("20", "page_size", 10000);

        String url = "https://api.mall.example/v3/alibabaproduct/favours";

        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);

        if (sessionManager.getUser().getToken() != null && sessionManager.getUser().getToken().length() > 0) {

            client.addHeader("Authorization", sessionManager.getUser().getToken());
        }

        // The handler is given refreshType and page along with the reply.
        client.get(url, params.build(), new FavourResponseHandler(this, refreshType, page));
    }

}
