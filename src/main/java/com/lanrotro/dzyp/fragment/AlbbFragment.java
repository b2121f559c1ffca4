/*
 * Builds a shopping home screen inside a pull-to-refresh grid. initView inflates three grid
 * headers: banners, category rows, flash-sale and recommended strips, a tab/sort bar and a
 * fixed-height content area. initView must run before initData, which creates the lists and fills
 * each header section from JSON strings cached in the inherited helper. Network requests go out
 * through AsyncHttpClient, and their replies go to handler classes built with this fragment, which
 * reach its state through the public static accessors. The product grid pages through results
 * using selectedCategoryId, sortOrder and sortDirection. Flash-sale countdown timers are tracked
 * so they can be cancelled when the strip is rebuilt or the view is destroyed.
 */
package com.lanrotro.dzyp.fragment;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.BannerGoodsAdapter;
import app.adapter.RebateGoodsAdapter;
import app.fragment.BaseFragment;
import app.fragment.listener.AlbbActualClickListener;
import app.fragment.listener.AlbbBannerListener;
import app.fragment.listener.AlbbBannerListener2;
import app.fragment.listener.AlbbCategoryClickListener;
import app.fragment.listener.AlbbFilterHandler;
import app.fragment.listener.AlbbHotClickListener;
import app.fragment.listener.AlbbIndicatorCenter;
import app.fragment.listener.AlbbItemClickListener;
import app.fragment.listener.AlbbListHandler;
import app.fragment.listener.AlbbProductClickListener;
import app.fragment.listener.AlbbProductInfoClickListener;
import app.fragment.listener.AlbbRefreshListener;
import app.fragment.listener.AlbbScrollListener;
import app.fragment.listener.AlbbShopHandler;
import app.fragment.listener.AlbbSortClickListener;
import app.fragment.listener.AlbbSortHandler;
import app.fragment.listener.AlbbTagHandler;
import app.fragment.listener.AlbbTimestampHandler;
import app.fragment.listener.CountdownTextTimer;
import app.fragment.listener.IndicatorClickListener;
import app.model.Advertisement;
import app.model.Category2;
import app.model.Product;
import app.model.SpellItem;
import app.request.RequestParamsBuilder;
import app.picture.AppPreferences;
import app.picture.AppUtils;
import app.picture.DensityUtil;
import app.picture.GlideUtils;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbbFragment extends BaseFragment {

    public PullToRefreshGridView gvAlbb;
    public LinearLayout headerView;
    public LinearLayout categoryRowOne;  // 第一行分类容器
    public LinearLayout categoryRowTwo;  // 第二行分类容器
    public LinearLayout flashSaleContainer;  // 限时秒杀横向列表容器
    public LinearLayout productContainer;   // 产品推荐列表容器
    public LinearLayout contentContainer; // 二次容置
    public LinearLayout layoutSection;
    // 分组栏组件
    public LinearLayout tabContainer;
    public TextView moreText;
    public ImageView tabIndicator;
    public LinearLayout sectionHeader;
    public LinearLayout adContainer;
    public Banner topBanner;
    public Banner secondBanner;
    /**
     * Filled by loadSecondBanner from the cached banner JSON and shown in topBanner;
     * getTopBannerItems returns this list.
     */
    public List<Advertisement> topBannerItems;
    /**
     * Filled by loadTopBanner from the cached ad JSON and shown in secondBanner; bannerAdList
     * returns this list.
     */
    public List<Advertisement> secondBannerItems;
    /**
     * After loadCategories this holds a synthetic recommend entry at index 0 followed by the
     * cached categories, so its indexes are one ahead of the icon rows built from the cached
     * order.
     */
    public List<Category2> categories;
    /**
     * Parsed flash-sale entries; only the first 10 get a card and a countdown timer.
     */
    public List<SpellItem> flashSaleItems;
    public List<Product> productItems;
    /**
     * Backing list for gridAdapter; loadGridPage derives the next page number from its size, so it
     * should hold only items that came from grid pages of 20.
     */
    public List<Product> gridItems;
    public RebateGoodsAdapter gridAdapter;
    /**
     * One timer per flash-sale card currently shown; cancelFlashSaleTimers cancels and empties it
     * so old countdowns stop before cards are rebuilt or the view is destroyed.
     */
    private final List<CountdownTextTimer> flashSaleTimers = new ArrayList<>();

    /**
     * Sent as the parent parameter of every grid request; loadCategories resets it from the first
     * tab each time categories are rebuilt.
     */
    public String selectedCategoryId = "0";
    /**
     * Sent as the order and sort parameters in loadGridPage; the static setters below let listener
     * and handler classes change them before requesting a page.
     */
    public String sortOrder = "score";
    public String sortDirection = "desc";



    /**
     * Each accessor from here through webBannerContext returns the same inherited activity,
     * whatever its name, so listener and handler classes can start activities or inflate views.
     */
    public static FragmentActivity actualActivityContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity3(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity4(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity5(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity6(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity7(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getHostActivity11(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity productBannerContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity productItemContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity searchBannerContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity spellItemContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity webBannerContext(AlbbFragment fragment) {
        return fragment.activity;
    }

    /**
     * Each cache accessor from here through topBannerCacheOnError returns the same inherited
     * helper object that the load methods read cached JSON from.
     */
    public static AppPreferences categoryCache(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences categoryCacheOnError(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences flashSaleCache(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences flashSaleCacheOnError(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences recommendCache(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences recommendCacheOnError(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences secondBannerCache(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences secondBannerCacheOnError(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences topBannerCache(AlbbFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences topBannerCacheOnError(AlbbFragment fragment) {
        return fragment.helper;
    }

    /**
     * Returns secondBannerItems, the list behind secondBanner, not the top banner's list.
     */
    public static List<Advertisement> bannerAdList(AlbbFragment fragment) {
        return fragment.secondBannerItems;
    }

    public static List<Advertisement> getTopBannerItems(AlbbFragment fragment) {
        return fragment.topBannerItems;
    }

    /**
     * getGridItems and productList both return the same gridItems list.
     */
    public static List<Product> getGridItems(AlbbFragment fragment) {
        return fragment.gridItems;
    }

    public static List<Product> productList(AlbbFragment fragment) {
        return fragment.gridItems;
    }

    /**
     * Returns contentContainer, the fixed-height area added as the last grid header.
     */
    public static LinearLayout emptyView(AlbbFragment fragment) {
        return fragment.contentContainer;
    }

    public static LinearLayout getAdContainer(AlbbFragment fragment) {
        return fragment.adContainer;
    }

    public static LinearLayout getSectionHeader(AlbbFragment fragment) {
        return fragment.sectionHeader;
    }

    public static TextView getMoreText(AlbbFragment fragment) {
        return fragment.moreText;
    }

    public static ImageView getTabIndicator(AlbbFragment fragment) {
        return fragment.tabIndicator;
    }

    public static String getSortOrder(AlbbFragment fragment) {
        return fragment.sortOrder;
    }

    public static String getSortDirection(AlbbFragment fragment) {
        return fragment.sortDirection;
    }

    public static void setSortOrder(AlbbFragment fragment, String sortOrder) {
        fragment.sortOrder = sortOrder;
    }

    public static void setSortDirection(AlbbFragment fragment, String sortDirection) {
        fragment.sortDirection = sortDirection;
    }

    /**
     * Lets listeners refresh the grid after changing gridItems; see initGridAdapter for what a
     * first call does compared with later calls.
     */
    public static void refreshProductGrid(AlbbFragment fragment) {
        fragment.initGridAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_albb;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    // 在 onHiddenChanged 中触发数据加载（适用于 Fragment 切换）
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment goes from hidden to shown, a new section-ad request is sent,
        // separate from the one onResume sends.
        if (!hidden) {
            // Fragment 从隐藏变为显示时，加载数据
            loadSectionAds();
        }
    }

    // 在 onResume 中加载数据
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so section ads are re-requested whenever the screen returns to the
        // foreground.
        loadSectionAds();
    }

    @Override
    public void onDestroyView() {
        // Timers are cancelled before the view is torn down so no tick writes into a TextView of a
        // destroyed layout.
        cancelFlashSaleTimers();
        super.onDestroyView();
    }

    private void cancelFlashSaleTimers() {
        for (CountdownTextTimer timer : flashSaleTimers) {
            timer.cancel();
        }
        flashSaleTimers.clear();
    }

    public void onViewClicked(View v) {
        // Only the search icon id is handled, opening AlbbSearchActivity; any other id falls
        // through with no effect.
        switch (v.getId()){
            case R.id.iv_taobao_search:
                Intent it=new Intent(activity,AlbbSearchActivity.class);
                startActivity(it);
                break;
        }
    }


    /**
     * Needs gvAlbb already bound by AlbbFragment_ViewBinding, and must run before initData, whose
     * load methods use every container looked up here.
     */
    @Override
    public void initView() {
        // 加载顶部轮播 Header
        headerView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_topbanner, null);
        // First grid header, holding both banners, the category rows and the two product strips;
        // headers appear in the order they are added.
        gvAlbb.getRefreshableView().addHeaderView(headerView);

        // 初始化轮播图
        topBanner = headerView.findViewById(R.id.banner);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = topBanner.getLayoutParams();
        // For a 1080 px wide screen this gives (int)(1080 × 0.33816425120773) = 365 px.
        params.height = (int) (metrics.widthPixels * 0.33816425120773f);  // 设置高度为宽度的一定比例
        topBanner.setLayoutParams(params);

        categoryRowOne = headerView.findViewById(R.id.ll_categories);
        categoryRowTwo = headerView.findViewById(R.id.ll_categories2);

        // 加载限时秒杀横向列表
        flashSaleContainer = headerView.findViewById(R.id.ll_actual_sales);
        TextView allSaleText = headerView.findViewById(R.id.tv_all_actual);
        allSaleText.setOnClickListener(new AlbbActualClickListener(this));

        // 加载产品推荐列表
        productContainer = headerView.findViewById(R.id.ll_product_recommend);
        TextView moreHotText = headerView.findViewById(R.id.tv_more_hot);
        moreHotText.setOnClickListener(new AlbbHotClickListener(this));

        // 初始化轮播图
        secondBanner = headerView.findViewById(R.id.square_banner);
        DisplayMetrics metrics2 = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params2 = secondBanner.getLayoutParams();
        // 高度为（屏幕宽度 - 16dp）的一定比例
        int padding = DensityUtil.dpToPx(activity, 16.0F);
        int squareSize = metrics2.widthPixels - padding;
        // Example: on a 1080 px wide screen where 16dp converts to 48 px, the height is (int)(1032
        // × 0.23869346733668) = 246 px.
        params2.height = (int) (squareSize * 0.23869346733668f);
        secondBanner.setLayoutParams(params2);

        // 加载活动 ad Header
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_section_tab, null);
        // This local headerView shadows the field, which keeps pointing at the first header; this
        // second header holds ll_ad, into which the tab and sort bar is placed below.
        gvAlbb.getRefreshableView().addHeaderView(headerView);
        adContainer = headerView.findViewById(R.id.ll_ad);

        // 下面加载tag header
        sectionHeader = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_section_header, null);

        // 重要：获取内部的点击区域（通过 id）
        moreText = sectionHeader.findViewById(R.id.tv_more);
        moreText.setOnClickListener(new AlbbSortClickListener(this));

        // 将此 LinearLayout（包含按钮）添加到 GridView 的 header 中
        adContainer.addView(sectionHeader);  // 这样按钮就被添加到了 header 中

        // 获取此 LinearLayout 内部的其他组件（用于显示/隐藏等）
        tabContainer = sectionHeader.findViewById(R.id.ll_tabs);
        // tabContainer and tabIndicator live inside sectionHeader; loadCategories fills the tab
        // strip and shows the indicator under its first tab.
        tabIndicator = sectionHeader.findViewById(R.id.iv_indicator);


        // 获取屏幕高度
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_section, null);
        contentContainer = contentView.findViewById(R.id.ll_content);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: a 2340 px tall screen where 184dp converts to 552 px gives the content area
        // 2340 − 552 = 1788 px.
        int screenHeight = displayMetrics.heightPixels;

        // 获取 contentContainer 当前的 LayoutParams
        ViewGroup.LayoutParams params3 = contentContainer.getLayoutParams();

        // 设置 contentContainer 的高度为屏幕高度减去 184dp
        params3.height = screenHeight - DensityUtil.dpToPx(activity, 184.0F);

        // 应用修改后的 LayoutParams
        contentContainer.setLayoutParams(params3);
        // Added as the third and last header, after its height is fixed.
        gvAlbb.getRefreshableView().addHeaderView(contentView);

    }

    /**
     * The lists are created before initGridAdapter and the load methods, because the adapter
     * receives gridItems and each load method clears its list first. The flash-sale strip is
     * measured against the server time passed in here.
     */
    @Override
    public void initData() {
        gvAlbb.setOnScrollListener(new AlbbScrollListener(this));
        gvAlbb.setOnItemClickListener(new AlbbItemClickListener(this));
        topBannerItems = new ArrayList<>();
        categories = new ArrayList<>();
        flashSaleItems = new ArrayList<>();
        productItems = new ArrayList<>();
        secondBannerItems = new ArrayList<>();
        gridItems = new ArrayList<>();


        // 初始化Grid Adapter
        initGridAdapter();

        // 加载顶部轮播图
        loadSecondBanner();

        // 加载顶部分类
        loadCategories();

        // 加载限时秒杀数据
        loadFlashSales(AppUtils.getServerTime());

        // 加载推荐商品数据
        loadRecommendedProducts();

        // 加载底部轮播图
        loadTopBanner();

    }

    /**
     * Requests the first 10 orders sorted by created_at, descending, and hands the reply to
     * AlbbTimestampHandler. The add calls take the value first, then the parameter name.
     */
    public void loadOrders(){
        RequestParamsBuilder requestParams = new RequestParamsBuilder();//实现param 传参
        requestParams.add("created_at", "order", 0);
        requestParams.add("desc", "sort", 0);
        requestParams.add("1", "page", 0);
        requestParams.add("10", "page_size", 10000);
        // A new client is built for each call with a 60 000 ms timeout, so overlapping calls run
        // as independent requests.
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.get("https://api.shop.example/v3/order/processing", requestParams.build(), new AlbbTimestampHandler(this));

    }

    // 加载底部轮播图数据
    public void loadTopBanner(){
        // Fills secondBannerItems and configures secondBanner from the cached ad JSON. Clearing
        // first keeps repeated calls from duplicating entries. Array elements that are not objects
        // are skipped, because optJSONObject then returns null and fails the instanceof test.
        secondBannerItems.clear();
        // With an empty cached string, parsing is skipped and the banner is still set up with no
        // items.
        if(helper.getAlbbAd().length() > 0){
            try {
                JSONArray jsonArray = new JSONArray(helper.getAlbbAd());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.optJSONObject(i);
                    if (dataObj instanceof JSONObject) {
                        Advertisement it=new Advertisement(dataObj);
                        secondBannerItems.add(it);
                    }
                }
            } catch (JSONException e) {
                // A malformed string is only logged; any items added before the failure stay in
                // the list, and the banner below is configured anyway.
                e.printStackTrace();
            }
        }
        // A new adapter is set on every call; the banner rotates every 5000 ms, and clicks go to
        // AlbbBannerListener.
        secondBanner.setAdapter(new BannerGoodsAdapter(secondBannerItems, activity))
                .addBannerLifecycleObserver(activity)
                .setIndicator(new CircleIndicator(activity))
                .setIndicatorSelectedColor(getResources().getColor(R.color.btn_orangetheme21))
                .setIndicatorNormalColor(getResources().getColor(R.color.labie2))
                .setLoopTime(5000);

        // 设置轮播图点击事件
        secondBanner.setOnBannerListener(new AlbbBannerListener(this));
    }
    // 加载活动广告
    public void loadAds() {
        // Requests up to 999 ads of type 1, id descending, and hands the reply to AlbbSortHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.add("1", "type", 0);
        requestParams.add("id", "order", 0);
        requestParams.add("desc", "sort", 0);
        requestParams.add("1", "page", 0);
        requestParams.add("999", "page_size", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.get("https://api.shop.example/v3/ad/list", requestParams.build(), new AlbbSortHandler(this));

    }


    // 加载顶部轮播图数据
    public void loadSecondBanner(){
        // Fills topBannerItems and configures topBanner from the cached banner JSON, with the same
        // clearing, skipping and error handling as loadTopBanner. It differs in placing the
        // indicator at the right and routing clicks to AlbbBannerListener2.
        topBannerItems.clear();
        if(helper.getAlbbBanner().length() > 0){
            try {
                JSONArray jsonArray = new JSONArray(helper.getAlbbBanner());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.optJSONObject(i);
                    if (dataObj instanceof JSONObject) {
                        Advertisement it=new Advertisement(dataObj);
                        topBannerItems.add(it);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        topBanner.setAdapter(new BannerGoodsAdapter(topBannerItems,activity))
                .addBannerLifecycleObserver(activity)
                .setIndicator(new CircleIndicator(activity))
                .setIndicatorSelectedColor(getResources().getColor(R.color.btn_orangetheme21))
                .setIndicatorNormalColor(getResources().getColor(R.color.labie2))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0,0, DensityUtil.dpToPx(activity, 10.0F), DensityUtil.dpToPx(activity, 5.0F)))
                .setLoopTime(5000);
        // 设置轮播图点击事件
        topBanner.setOnBannerListener(new AlbbBannerListener2(this));
    }


    /**
     * Same ad request as loadAds but with type 3, answered by AlbbShopHandler; it is called from
     * onResume and onHiddenChanged.
     */
    public void loadSectionAds(){
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.add("3", "type", 0);
        requestParams.add("id", "order", 0);
        requestParams.add("desc", "sort", 0);
        requestParams.add("1", "page", 0);
        requestParams.add("999", "page_size", 10000);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.get("https://api.shop.example/v3/ad/list", requestParams.build(), new AlbbShopHandler(this));
    }

    // 加载顶部分类
    public void loadCategories() {
        // All four containers are emptied first, so calling this again rebuilds the rows and tabs
        // instead of appending to them.
        categories.clear();
        categoryRowOne.removeAllViews();
        categoryRowTwo.removeAllViews();
        tabContainer.removeAllViews();

        if(helper.getAlbbCategory().length() > 0){
            try {
                JSONArray jsonArray = new JSONArray(helper.getAlbbCategory());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.optJSONObject(i);
                    if (dataObj instanceof JSONObject) {
                        Category2 it=new Category2(dataObj);
                        categories.add(it);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // 动态生成前十项分类
        int itemsPerRow = 5;
        // At most the first 10 categories get icons: indexes 0–4 go to row one and 5–9 to row two,
        // so 7 categories give rows of 5 and 2.
        for (int i = 0; i < (categories.size() > 10 ? 10 : categories.size()); i++) {
            Category2 item=categories.get(i);
            // 创建分类项视图
            LinearLayout categoryItem=(LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_cate, null);
            ImageView img_icon = categoryItem.findViewById(R.id.ivProductImage);
            GlideUtils.loadImageDefault(activity,item.getIcon(),img_icon);
            TextView tvName = categoryItem.findViewById(R.id.tvProductName);
            tvName.setText(item.getName());

            if (i < itemsPerRow) {
                // 添加到第一行
                categoryRowOne.addView(categoryItem);
            } else {
                // 添加到第二行
                categoryRowTwo.addView(categoryItem);
            }

            // 设置每个项的大小相同
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) categoryItem.getLayoutParams();
            // The cast only works after addView: the item was inflated without a parent, so its
            // LinearLayout params come from the row it joins. Weight 1 splits each row's width
            // evenly.
            iconParams.weight = 1; // 设置为1，使每个项目平均分布
            categoryItem.setLayoutParams(iconParams);
            categoryItem.setOnClickListener(new AlbbCategoryClickListener(this,item));
        }

        // 添加推荐选项
        Category2 recommend = new Category2(null); // 创建推荐选项
        // The recommend entry is added after the icon rows are built, so it appears only in the
        // tab strip, never among the icons.
        recommend.setId("0");
        recommend.setName("推荐");
        // Inserting at 0 shifts every cached category one place, so tab i corresponds to
        // categories.get(i).
        categories.add(0, recommend); // 插入到集合最前
        for (int i = 0; i < categories.size(); i++) {
            final Category2 item = categories.get(i);
            LinearLayout tabView = (LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_cate2, null);
            TextView tvName = tabView.findViewById(R.id.tab_text);
            tvName.setText(item.getName());
            tabContainer.addView(tabView);

            // 第一个项初始化选中状态
            if (i == 0) {
                // Only the first tab shows the indicator and gets a 10dp left margin. It is also
                // posted to AlbbIndicatorCenter, which runs later on the UI thread, after the tab
                // has joined the strip.
                tabIndicator.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // 第一个 Tab 添加左边距
                layoutParams.leftMargin = DensityUtil.dpToPx(activity, 10.0F);
                tabView.setLayoutParams(layoutParams);
                // 第一个项的处理代码
                tabView.post(new AlbbIndicatorCenter(this,tabView));
                // Because index 0 is the recommend entry, each rebuild resets selectedCategoryId
                // to that entry's id.
                selectedCategoryId = item.getId(); // 更新 selectedCategoryId
            }

            // 点击切换分类
            tabView.setOnClickListener(new IndicatorClickListener(this,tabView,item));
        }

    }


    // 加载分类
    public void loadAlibabaCategories() {
        // Requests up to 999 categories with parent 0, id descending, and hands the reply to
        // AlbbTagHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        requestParams.add("0", "parent", 0);
        requestParams.add("999", "stats", 0);
        requestParams.add("id", "order", 0);  // 按 id 排序
        requestParams.add("desc", "sort", 0);  // 降序排序
        requestParams.add("1", "page", 0);  // 第一页
        requestParams.add("999", "page_size", 10000);  // 每页大小
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        asyncHttpClient.get("https://api.shop.example/v3/alibabacategory/list", requestParams.build(), new AlbbTagHandler(this));
    }



    /*
     * **************************
     * 限时秒杀列表通知
     * 加载限时秒杀数据
     * **************************
     */
    public void loadFlashSales(String serverTime) {
        // Each countdown is measured from the serverTime passed in, not from the device clock.
        flashSaleItems.clear();
        // Old timers are cancelled before their cards are removed, so they stop updating detached
        // TextViews and the list keeps only the new timers.
        cancelFlashSaleTimers();
        flashSaleContainer.removeAllViews();
        if(helper.getAlbbActual().length() > 0){
            try {
                JSONArray jsonArray = new JSONArray(helper.getAlbbActual());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.optJSONObject(i);
                    if (dataObj instanceof JSONObject) {
                        SpellItem it=new SpellItem(dataObj);
                        flashSaleItems.add(it);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 创建前10个限时秒杀项
        for (int i = 0; i < (flashSaleItems.size() > 10 ? 10 : flashSaleItems.size()); i++) {
            SpellItem item = flashSaleItems.get(i);
            // 创建限时秒杀项
            LinearLayout flashSaleItem = (LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_cate3, null);
            ImageView img_icon = flashSaleItem.findViewById(R.id.ivProductImage);
            GlideUtils.loadImageDefault(activity,item.getProduct().getImgUrl(),img_icon);
            TextView tv_tip = flashSaleItem.findViewById(R.id.tv_tip);
            tv_tip.setText("预计得"+item.getProduct().getRebateIntegral()+"金豆");
            TextView tv_title = flashSaleItem.findViewById(R.id.tvProductName);
            tv_title.setText(item.getProduct().getTitle());
            TextView tv_actual = flashSaleItem.findViewById(R.id.tv_actual);
            tv_actual.setText("¥"+item.getProduct().getPlatformPrice());
            TextView tv_sales = flashSaleItem.findViewById(R.id.tv_sales);
            tv_sales.setText("已拼"+item.getProduct().getSales()+"件");
            TextView tvCountDown = flashSaleItem.findViewById(R.id.tvCountDown);

            // serverTime must be a decimal millisecond string, else Long.parseLong throws; a failed
            // time request passes the device clock's.
            long endTimeMillis = Long.parseLong(AppUtils.toMillisString(item.getEndTime()));
            long currentTimeMillis = Long.parseLong(serverTime);

            // 计算数据中的 endTime 和当前时间的毫秒差
            long timeDifferenceMillis = endTimeMillis - currentTimeMillis;

            // 将差值转换为秒
            long timeDifferenceSeconds = timeDifferenceMillis / 1000;
            // Example: an end time of 500000 ms and a server time of 410500 ms give 89500 ms,
            // formatted as 89 s because the division truncates. An end time already past gives a
            // negative value that is passed on unchanged.
            String formattedTime = AppUtils.formatCountdown(timeDifferenceSeconds);
            tvCountDown.setText(formattedTime);
            // 设置初始值
            // 添加项
            flashSaleContainer.addView(flashSaleItem);
            // 计时器，每秒更新一次
            CountdownTextTimer timer = new CountdownTextTimer(this, timeDifferenceMillis, 1000, tvCountDown);
            // The timer counts down the same millisecond difference, writing to tvCountDown every
            // 1000 ms; it is stored so the next reload or onDestroyView can cancel it.
            timer.start();
            flashSaleTimers.add(timer);
            flashSaleItem.setOnClickListener(new AlbbProductInfoClickListener(this,item));
        }
    }

    /*
     * **************************
     * 产品推荐列表通知
     * 加载产品推荐数据
     * **************************
     */

    public void loadRecommendedProducts() {
        // Rebuilds the recommend strip from the cached hot-product JSON, clearing both list and
        // container first. It uses the same parsing and 10-item cap as the flash-sale strip,
        // without countdowns.
        productItems.clear();
        productContainer.removeAllViews();
        if(helper.getAlbbHot().length() > 0){
            try {
                JSONArray jsonArray = new JSONArray(helper.getAlbbHot());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObj = jsonArray.optJSONObject(i);
                    if (dataObj instanceof JSONObject) {
                        Product it=new Product(dataObj);
                        productItems.add(it);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 创建前10个产品项
        for (int i = 0; i < (productItems.size() > 10 ? 10 : productItems.size()); i++) {
            Product item = productItems.get(i);
            // 创建产品项
            LinearLayout productItem = (LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_cate4, null);
            ImageView img_icon = productItem.findViewById(R.id.ivProductImage);
            GlideUtils.loadImageDefault(activity,item.getImgUrl(),img_icon);
            TextView tv_tip = productItem.findViewById(R.id.tv_tip);
            // 使用rebateIntegral作为预估得金豆数
            tv_tip.setText("预计得" + item.getRebateIntegral() + "金豆");
            TextView tv_title = productItem.findViewById(R.id.tvProductName);
            // 使用实际的产品标题
            tv_title.setText(item.getTitle());
            TextView tv_actual = productItem.findViewById(R.id.tv_actual);
            // 使用实际的价格信息
            tv_actual.setText("¥" + item.getPlatformPrice());
            TextView tv_sales = productItem.findViewById(R.id.tv_sales);
            tv_sales.setText("已拼" + item.getSales() + "件");
            // 添加项
            productContainer.addView(productItem);
            // 设置点击事件
            productItem.setOnClickListener(new AlbbProductClickListener(this,item));
        }
    }
    /**
     * Requests 10 recommended products (recommend 1, score descending) for AlbbFilterHandler.
     * Unlike loadGridPage, it sends no Authorization header and ignores the selected category and
     * sort fields.
     */
    public void loadProducts() {
        RequestParamsBuilder requestParams = new RequestParamsBuilder();

        requestParams.add("0", "parent", 0);
        requestParams.add("1", "recommend", 0);  // 固定为 1，表示推荐商品
        requestParams.add("1", "stats", 0);

        requestParams.add("score", "order", 0);  // 按 score 排序
        requestParams.add("desc", "sort", 0);  // 降序排序

        requestParams.add("1", "page", 0);  // 分页页码
        requestParams.add("10", "page_size", 10000);  // 每页数据量

        // 创建 HTTP 客户端并发起请求
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);  // 设置超时时间为 60000 毫秒（1分钟）

        // 发起请求
        asyncHttpClient.get("https://api.shop.example/v3/alibabaproduct/list", requestParams.build(), new AlbbFilterHandler(this));
    }

    /*
     * **************************
     * For BottomGridView
     * **************************
     */

    public final void initGridAdapter() {
        // The first call creates the adapter over gridItems and attaches it; later calls only
        // notify the existing adapter. The refresh listener is set again on every call.
        if (gridAdapter == null) {
            gridAdapter = new RebateGoodsAdapter(activity, gridItems);
            gvAlbb.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
        gvAlbb.setOnRefreshListener(new AlbbRefreshListener(this));
    }

    /**
     * 加载商品到 gridAdapter
     *
     */
    public void loadGridPage(int onRefreshState) {
        // 状态为 3 时加载下一页，否则从第一页加载

        int nextPage = 1;
        // State 3 means load more; any other state requests page 1. With 20 items per page, 40
        // loaded items give page 40/20 + 1 = 3, and 45 items also give 3 because the division
        // truncates.
        if (onRefreshState==3) {
            //加载更多商品
            nextPage = gridItems.size() / 20 + 1;
        }
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // 根据不同排序类型，使用不同的 order 和 sort 值
        requestParams.add(selectedCategoryId, "parent", 0);
        requestParams.add("0", "recommend", 0);
        requestParams.add("1", "stats", 0);

        // The sort fields are read at call time, so a listener that changes them and then calls
        // this gets the new ordering.
        requestParams.add(sortOrder, "order", 0);
        requestParams.add(sortDirection, "sort", 0);

        requestParams.add(nextPage + "", "page", 0);  // 分页页码
        requestParams.add("20", "page_size", 10000);  // 每页数据量
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443);
        asyncHttpClient.setTimeout(60000);
        // The session token is sent as the Authorization header only when it is non-null and
        // non-empty; otherwise the request carries no such header.
        if (SessionManager.getInstance().getToken() != null && SessionManager.getInstance().getToken().length() > 0) {
            asyncHttpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }
        // AlbbListHandler receives both the refresh state and the page number that was requested.
        asyncHttpClient.get("https://api.shop.example/v3/alibabaproduct/list", requestParams.build(), new AlbbListHandler(this,onRefreshState,nextPage));
    }





}
