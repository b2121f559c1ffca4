/*
 * Builds a shopping screen around a pull-to-refresh product grid whose list headers hold a top
 * banner, up to ten category shortcuts, up to ten recommended products, a second banner, a
 * category tab bar and a fixed-height content area. initView inflates and attaches those headers,
 * and initData relies on the views it assigned when it creates the lists and fills each section
 * from JSON strings cached in helper. Each request method builds query parameters, issues a GET
 * with a fresh AsyncHttpClient and passes the reply to a handler object constructed with this
 * fragment. The public fields and static accessors expose the fragment's views, lists and cached
 * preferences to other classes.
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
import app.adapter.GoodsAdapter;
import app.fragment.BaseFragment;
import app.fragment.listener.TbkBannerClickListener;
import app.fragment.listener.TbkDataHandler;
import app.fragment.listener.TbkSearchHandler;
import app.fragment.listener.TbkListHandler;
import app.fragment.listener.TbkProductInfoHandler;
import app.fragment.listener.TbkCategoryHandler;
import app.fragment.listener.TbkHotClickListener;
import app.fragment.listener.TbkScrollListener;
import app.fragment.listener.TbkItemClickListener;
import app.fragment.listener.TbkRefreshListener;
import app.fragment.listener.TbkBannerListener;
import app.fragment.listener.TbkCategoryClickListener;
import app.fragment.listener.TbkIndicatorCenter;
import app.fragment.listener.TbkSlideClickListener;
import app.fragment.listener.TbkProductClickListener;
import app.model.Category;
import app.model.ProductInfo;
import app.model.Advertisement;
import app.picture.DensityUtil;
import app.picture.GlideUtils;
import app.request.RequestParamsBuilder;
import app.picture.AppPreferences;
import app.session.SessionManager;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 淘宝客
 *
 */
public class TbkFragment extends BaseFragment {


    /**
     * Bound by TbkFragment_ViewBinding; the three views added in initView become list headers of
     * its inner grid, above the product items.
     */
    public PullToRefreshGridView gvTbk;

    /**
     * Bound to underbar_wrapper in the fragment's own layout; wrapperLayout is a different view
     * found with the same id inside the header inflated in initView.
     */
    public LinearLayout layoutSection;


    /**
     * Static accessors return fields of the passed fragment; the seven FragmentActivity accessors
     * below all return the same activity field.
     */
    public static FragmentActivity categoryListContext(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getPageActivity(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity hotActivityContext(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity itemActivityContext(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity productBannerContext(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity searchBannerContext(TbkFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity webBannerContext(TbkFragment fragment) {
        return fragment.activity;
    }

    /**
     * The six AppPreferences accessors all return the same helper, whichever cache their names
     * mention.
     */
    public static AppPreferences recommendCache(TbkFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences recommendCacheOnError(TbkFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences secondBannerCache(TbkFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences secondBannerCacheOnError(TbkFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences topBannerCache(TbkFragment fragment) {
        return fragment.helper;
    }

    public static AppPreferences topBannerCacheOnError(TbkFragment fragment) {
        return fragment.helper;
    }

    /**
     * Returns the fragment's own list reference, the one loadTopBanner clears and refills.
     */
    public static List<Advertisement> bannerAdList(TbkFragment fragment) {
        return fragment.topBannerItems;
    }

    /**
     * Returns the list that initProductList passed to the GoodsAdapter; refreshProductGrid then
     * calls notifyDataSetChanged once the adapter exists.
     */
    public static List<ProductInfo> productList(TbkFragment fragment) {
        return fragment.products;
    }

    /**
     * Returns mainContent, the body area whose height initView sets from the screen.
     */
    public static LinearLayout emptyView(TbkFragment fragment) {
        return fragment.mainContent;
    }

    /**
     * Returns wrapperLayout, the container inside the second header that holds the tab bar.
     */
    public static LinearLayout headerLayout(TbkFragment fragment) {
        return fragment.wrapperLayout;
    }

    /**
     * Returns filterBarLayout, the inflated tab bar itself.
     */
    public static LinearLayout sectionView(TbkFragment fragment) {
        return fragment.filterBarLayout;
    }

    public static ImageView getTabIndicator(TbkFragment fragment) {
        return fragment.tabIndicator;
    }

    /**
     * Sets the category sent by the next requestProducts call; loadCategories resets it to "0"
     * each time it runs.
     */
    public static void setCurrentCategoryId(TbkFragment fragment, String currentCategoryId) {
        fragment.currentCategoryId = currentCategoryId;
    }

    /**
     * Re-runs initProductList: the first call creates the adapter, later calls only notify it, and
     * every call installs a new refresh listener.
     */
    public static void refreshProductGrid(TbkFragment fragment) {
        fragment.initProductList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tbk;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Only the search view's id is handled; any other id falls through the switch and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search: // 搜索
                startActivity(new Intent(activity, TbkSearchActivity.class));
                break;
        }
    }


    // 页头
    public LinearLayout headerLayout, wrapperLayout;

    // 页头： 顶部轮播图
    public Banner topBanner;


    // 分类、优品推荐、第二个滚动广告栏目
    public LinearLayout categoryRowOne;
    public LinearLayout categoryRowTwo;
    public LinearLayout recommendContainer;
    public Banner secondBanner;

    // tab栏
    public LinearLayout filterBarLayout;
    // 中间位置
    public LinearLayout mainContent, categoryTabs;

    /**
     * Made visible in loadCategories when the first tab is added.
     */
    public ImageView tabIndicator;

    // 主要内容
    public GoodsAdapter productAdapter;

    // --- 页头：顶部轮播图 - 所有数据 ---
    public List<Advertisement> topBannerItems;


    // --- 整个商品列表 ---
    public List<ProductInfo> products;

    // --- 所有分类 ---
    public List<Category> categories;


    // --- 优品推荐 ---
    public List<ProductInfo> recommendItems;


    // --- 第二个滚动广告栏目 ---
    public List<Advertisement> secondBannerItems;


    // --- 当前的分类id ---
    public String currentCategoryId;


    /**
     * Every loader below touches header views assigned in initView and gvTbk assigned by the view
     * binding, so both must be set first. The lists are created before the loaders because each
     * loader begins by clearing its list, and the grid adapter is attached before any data is
     * loaded. Of the request methods, only requestAdListTypeFour is started here; the other
     * sections show whatever their caches hold.
     */
    @Override
    public void initData() {


        gvTbk.setOnScrollListener(new TbkScrollListener(this));
        gvTbk.setOnItemClickListener(new TbkItemClickListener(this));


        topBannerItems = new ArrayList<>();


        // 所有分类
        categories = new ArrayList<>();

        // 优品推荐
        recommendItems = new ArrayList<>();

        // 第二个滚动广告栏目
        secondBannerItems = new ArrayList<>();


        products = new ArrayList<>();


        // 商品列表
        initProductList();

        // 页头 - 顶部-轮播图
        loadTopBanner();

        // 页头： 分类

        loadCategories();

        // 页头： 优品推荐

        loadRecommendProducts();

        // 第二个滚动广告栏目
        loadSecondBanner();

        // 页头： 广告列表
        requestAdListTypeFour();


    }

    /**
     * Adds three header views to the grid's inner list in this order: main header, tab-bar
     * wrapper, body. Heights are set in pixels from the current display metrics, so they follow
     * the device screen rather than the layout files.
     */
    @Override
    public void initView() {


        // 页头
        headerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_header_main, null);
        gvTbk.getRefreshableView().addHeaderView(headerLayout);


        // 页头： 顶部轮播图片广告
        topBanner = (Banner) headerLayout.findViewById(R.id.top_banner);
        DisplayMetrics dm1 = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp1 = topBanner.getLayoutParams();
        // Height follows screen width: a 1080 px wide screen gives (int)(1080 × 0.33816424) = 365
        // px.
        int height1 = (int) (dm1.widthPixels * 0.33816424F);
        lp1.height = height1;
        topBanner.setLayoutParams(lp1);


        categoryRowOne = headerLayout.findViewById(R.id.ll_category_row_one);
        categoryRowTwo = headerLayout.findViewById(R.id.ll_category_row_two);

        recommendContainer = headerLayout.findViewById(R.id.ll_recommend_container);
        // 更多
        TextView tvHotMore = headerLayout.findViewById(R.id.tv_hot_more);
        tvHotMore.setOnClickListener(new TbkHotClickListener(this));

        // 第二个滚动广告图片栏目
        secondBanner = headerLayout.findViewById(R.id.second_banner);
        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp2 = secondBanner.getLayoutParams();
        // Uses the width minus 16 dp: if dp2px returns 48 for 16 dp, a 1080 px screen gives
        // (int)(1032 × 0.23869346) = 246 px.
        int height = (int) ((dm2.widthPixels - DensityUtil.dp2px(activity, 16f)) * 0.23869346F);
        lp2.height = height;
        secondBanner.setLayoutParams(lp2);


        LinearLayout moreHeaderLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_header_more, null);
        gvTbk.getRefreshableView().addHeaderView(moreHeaderLayout);


        wrapperLayout = moreHeaderLayout.findViewById(R.id.underbar_wrapper);

        // 更多页头tab栏切换
        filterBarLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_header_more_tab, null);
        // The tab bar is inflated on its own and placed inside the wrapper, so it is reachable
        // through filterBarLayout.
        wrapperLayout.addView(filterBarLayout);
        categoryTabs = filterBarLayout.findViewById(R.id.ll_category_tabs);

        tabIndicator = filterBarLayout.findViewById(R.id.iv_category_indicator);


        LinearLayout moreBodyLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_header_more_body, null);
        // 主要内容
        mainContent = moreBodyLayout.findViewById(R.id.ll_main_content);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = mainContent.getLayoutParams();
        // Screen height minus 184 dp: with a 2340 px screen and dp2px returning 552, the height is
        // 1788 px.
        lp.height = dm.heightPixels - DensityUtil.dp2px(activity, 184f);
        mainContent.setLayoutParams(lp);


        gvTbk.getRefreshableView().addHeaderView(moreBodyLayout);


    }


    // 页头： 第二个滚动广告栏目
    public void loadSecondBanner() {
        // Rebuilt from the cached JSON string on every call; clearing first stops repeated calls
        // from stacking old ads.
        secondBannerItems.clear();

        // An empty cache string skips parsing, and the banner is set up with an empty list.
        if (helper.getSecondBannerCache().length() > 0) {
            try {
                JSONArray j = new JSONArray(helper.getSecondBannerCache());

                for (int i = 0; i < j.length(); i++) {
                    // opt never throws for an index inside the loop, and entries that are not JSON
                    // objects are skipped, so it is mainly a malformed array string that reaches
                    // the catch, which only logs and leaves the list as filled so far.
                    Object o = j.opt(i);
                    if (o instanceof JSONObject) { // 对象
                        JSONObject jo = (JSONObject) o;

                        Advertisement advertisement = new Advertisement(jo);

                        secondBannerItems.add(advertisement);
                    }
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }


        // 滚动广告图片
        secondBanner.setAdapter(new BannerGoodsAdapter(secondBannerItems, activity))
                .addBannerLifecycleObserver(activity) // 添加生命周期观察者
                .setIndicator(new CircleIndicator(activity))
                .setIndicatorSelectedColor(getResources().getColor(R.color.app_dark_blue))
                .setIndicatorNormalColor(getResources().getColor(R.color.indicatorDark))
                .setLoopTime(5000);
        // A new adapter and click listener are installed on every call; clicks go to
        // TbkBannerClickListener, which is given this fragment.
        secondBanner.setOnBannerListener(new TbkBannerClickListener(this));
    }


    // 广告列表（type 2）
    public void requestAdListTypeTwo() {
        // Requests type 2 from the ad list endpoint, ordered by id descending, page 1 with 999 per
        // page; the reply is handled by TbkSearchHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();

        requestParams.put("2", "type", 0);
        requestParams.put("id", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put("1", "page", 0);
        requestParams.put("999", "page_size", 10000);

        // A new client per request: fixNoHttpResponseException off, HTTP port 80, HTTPS port 443,
        // and a timeout of 60 × 1000 = 60000 ms.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60 * 1000);

        httpClient.get("https://api.shop.example/v3/ad/list", requestParams.build(), new TbkSearchHandler(this));
    }


    // 页头： 顶部轮播图


    public void loadTopBanner() {
        // Same cache-parse steps as loadSecondBanner, applied to the top banner cache and list.
        topBannerItems.clear();
        // 刷新
        if (helper.getTopBannerCache().length() > 0) {
            try {
                JSONArray j = new JSONArray(helper.getTopBannerCache());

                for (int i = 0; i < j.length(); i++) {
                    Object o = j.opt(i);
                    if (o instanceof JSONObject) { // 对象
                        JSONObject jo = (JSONObject) o;

                        Advertisement advertisement = new Advertisement(jo);

                        topBannerItems.add(advertisement);
                    }
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        // 默认广告栏
        topBanner.setAdapter(new BannerGoodsAdapter(topBannerItems, activity))
                .addBannerLifecycleObserver(activity) // 添加生命周期观察者
                .setIndicator(new CircleIndicator(activity))
                .setIndicatorSelectedColor(getResources().getColor(R.color.app_dark_blue))
                .setIndicatorNormalColor(getResources().getColor(R.color.indicatorDark))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, DensityUtil.dp2px(activity, 10f), DensityUtil.dp2px(activity, 5f)))
                .setLoopTime(5000);
        // Top banner clicks go to TbkBannerListener, a different class from the second banner's
        // TbkBannerClickListener.
        topBanner.setOnBannerListener(new TbkBannerListener(this));


    }


    // 广告列表（type 4）
    public void requestAdListTypeFour() {
        // Same parameters as requestAdListTypeTwo except type 4; this is the request initData
        // starts, and its reply goes to TbkProductInfoHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();

        requestParams.put("4", "type", 0);
        requestParams.put("id", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put("1", "page", 0);
        requestParams.put("999", "page_size", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60 * 1000);

        httpClient.get("https://api.shop.example/v3/ad/list", requestParams.build(), new TbkProductInfoHandler(this));
    }

    /**
     * Fills two places from one cached list: a shortcut grid of at most ten categories, and a tab
     * bar of all categories headed by a general entry with id "0". The list and all three
     * containers are emptied first, so a second call rebuilds instead of appending.
     */
    public void loadCategories() {
        // 类别列表
        categories.clear();



        // 清空之前的数据
        categoryRowOne.removeAllViews();
        categoryRowTwo.removeAllViews();


        categoryTabs.removeAllViews();


        if (helper.getCategoryCache().length() > 0) {
            try {
                JSONArray j = new JSONArray(helper.getCategoryCache());

                for (int i = 0; i < j.length(); i++) {

                    Object o = j.opt(i);
                    if (o instanceof JSONObject) { // 对象
                        JSONObject jo = (JSONObject) o;

                        Category category = new Category(jo);

                        categories.add(category);
                    }
                }


            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }


        // 最多两行，每行 5 个
        int index = 0;
        int colsCount = 5;
        // Runs min(size, 10) times: 7 categories give 5 cells in row one and 2 in row two; 14
        // categories still give 10 cells, and the rest appear only as tabs.
        for (; index < ((categories.size() <= colsCount * 2) ? categories.size() : colsCount * 2); index++) {

            Category category = categories.get(index);


            LinearLayout categoryLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_category_item, null);


            // 图标
            ImageView categoryIcon = categoryLayout.findViewById(R.id.iv_ads_img);

            // 下载显示
            GlideUtils.loadImageDefault(activity,
                    category.getIcon(),
                    categoryIcon);


            TextView categoryName = categoryLayout.findViewById(R.id.tv_desc);
            categoryName.setText(category.getName());


            // Indexes 0 to 4 fill row one and 5 to 9 fill row two.
            if (index < colsCount) {
                categoryRowOne.addView(categoryLayout);
            } else {
                categoryRowTwo.addView(categoryLayout);

            }

            // 平分宽度
            LinearLayout.LayoutParams categoryLayoutLp = (LinearLayout.LayoutParams) categoryLayout.getLayoutParams();
            // A view inflated with a null parent gets LinearLayout params only when addView runs,
            // so the cast and weight must come after adding; weight 1 lets the cells share the
            // row's spare width equally.
            categoryLayoutLp.weight = 1f;
            categoryLayout.setLayoutParams(categoryLayoutLp);


            // 设置点击事件
            categoryLayout.setOnClickListener(new TbkCategoryClickListener(this, category));
        }


        // 商品分类菜单栏目

        // 创建一个为综合的
        Category generalCategory = new Category(null);
        generalCategory.setId("0");
        generalCategory.setName("综合");
        // Inserted after the grid loop, so the general entry appears only in the tab bar; because
        // the list was cleared at the start, repeated calls add it just once.
        categories.add(0, generalCategory);
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);


            // 添加主菜单
            LinearLayout categoryTab = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_category_tab_item, null);
            TextView name = categoryTab.findViewById(R.id.tv_name);
            name.setText(category.getName());

            categoryTabs.addView(categoryTab);


            // The first tab is always the general entry, so this branch sets currentCategoryId to
            // "0" on every call.
            if (i == 0) { // 第一个默认
                // 显示指示器
                tabIndicator.setVisibility(View.VISIBLE);

                // 设置边距
                LinearLayout.LayoutParams categoryTabLp = (LinearLayout.LayoutParams) categoryTab.getLayoutParams();
                // These params also exist only because addView ran above; the indicator work that
                // follows is posted to the tab's queue instead of running now, while the newly
                // added tab has not yet been measured.
                categoryTabLp.leftMargin = DensityUtil.dp2px(activity, 10f);
                categoryTab.setLayoutParams(categoryTabLp);

                // 注意： 需要记录一下文本的中间位置，为点击滑动定位做准备

                categoryTab.post(new TbkIndicatorCenter(this, categoryTab));

                // 设置当前的分类id
                currentCategoryId = category.getId();

            }


            // Each tab gets its own listener holding that tab view and its category.
            categoryTab.setOnClickListener(new TbkSlideClickListener(this, categoryTab, category));


        }

    }

    // 商品分类列表
    public void requestCategoryList() {
        // Requests the category list endpoint, ordered by id ascending, page 1 with 999 per page;
        // the reply is handled by TbkDataHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();

        requestParams.put("999", "stats", 0);
        requestParams.put("id", "order", 0);
        requestParams.put("asc", "sort", 0);
        requestParams.put("1", "page", 0);
        requestParams.put("999", "page_size", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60 * 1000);

        httpClient.get("https://api.shop.example/v3/tbkcategory/list", requestParams.build(), new TbkDataHandler(this));

    }

    /**
     * Same cache-parse steps as the banners, but builds views directly: at most ten cards, each
     * filled from ProductInfo getters and given its own click listener; the container is emptied
     * first so repeated calls do not duplicate cards.
     */
    public void loadRecommendProducts() {
        recommendItems.clear();
        recommendContainer.removeAllViews();
        if (helper.getRecommendCache().length() > 0) {
            try {
                JSONArray j = new JSONArray(helper.getRecommendCache());

                for (int i = 0; i < j.length(); i++) {

                    Object o = j.opt(i);
                    if (o instanceof JSONObject) { // 对象
                        JSONObject jo = (JSONObject) o;

                        ProductInfo productInfo = new ProductInfo(jo);

                        recommendItems.add(productInfo);
                    }
                }


            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        // Runs min(size, 10) times: 3 cached products give 3 cards, 25 give 10.
        for (int i = 0; i < (recommendItems.size() <= 10 ? recommendItems.size() : 10); i++) {
            ProductInfo productInfo = recommendItems.get(i);


            LinearLayout recommendLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_header_recommend_product, null);

            // 图标
            ImageView productImage = recommendLayout.findViewById(R.id.iv_ads_img);

            // 下载显示
            GlideUtils.loadImageDefault(activity,
                    productInfo.getPic(),
                    productImage);

            // 返利积分
            TextView tvRebateWelfare = recommendLayout.findViewById(R.id.tv_top_mark_fee_info);
            // Each label is built by string concatenation of the getter's value, so it shows
            // exactly what the getter returns.
            tvRebateWelfare.setText("预计赚" + productInfo.getRebateIntegral() + "元");


            TextView tvProductName = recommendLayout.findViewById(R.id.tv_desc);
            tvProductName.setText(productInfo.getShortTitle());


            TextView tvPrice = recommendLayout.findViewById(R.id.tv_current_goods_price);
            tvPrice.setText("¥" + productInfo.getEndPrice());

            // 月销量
            TextView tvMonthlySales = recommendLayout.findViewById(R.id.tv_monthly_sales);
            tvMonthlySales.setText("月销" + productInfo.getSales() + "件");

            // 优惠卷
            TextView tvFavorableCoupons = recommendLayout.findViewById(R.id.tv_favorable_coupons);
            tvFavorableCoupons.setText(productInfo.getCouponPrice() + "元券");


            recommendContainer.addView(recommendLayout);

            // 设置点击事件
            recommendLayout.setOnClickListener(new TbkProductClickListener(this, productInfo));


        }


    }


    // 推荐商品（所有分类）
    public void requestRecommendProducts() {
        // Requests up to 10 recommended products with category "0", ordered by general_index
        // descending; the reply is handled by TbkCategoryHandler.
        RequestParamsBuilder requestParams = new RequestParamsBuilder();

        requestParams.put("0", "category", 0);
        requestParams.put("1", "recommend", 0);
        requestParams.put("1", "stats", 0);
        requestParams.put("general_index", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put("1", "page", 0);
        requestParams.put("10", "page_size", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60 * 1000);

        httpClient.get("https://api.shop.example/v3/tbkproduct/list", requestParams.build(), new TbkCategoryHandler(this));
    }

    /**
     * The adapter is created once, from the products list, and later calls only notify it of
     * changes; the refresh listener is replaced on every call.
     */
    public final void initProductList() {
        // 淘宝客商品列表
        if (productAdapter == null) {
            productAdapter = new GoodsAdapter(activity, products);
            gvTbk.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }

        // 刷新监听
        gvTbk.setOnRefreshListener(new TbkRefreshListener(this));

    }

    /**
     * 获取商品列表
     */
    public void requestProducts(int type) {
        // Type 3 continues after the products already loaded; any other type requests page 1.
        int pageIndex = 1;
        if (type == 3) {
            // Integer division by the page size of 20 sent below: 40 loaded products give page 3,
            // and 45 also give 45 / 20 + 1 = 3, so the divisor must stay equal to page_size.
            pageIndex = (products.size() / 20) + 1; // 页数 = 总数 / 20 + 1
        }


        // 请求商品数据
        RequestParamsBuilder requestParams = new RequestParamsBuilder();
        // currentCategoryId is "0" after loadCategories and changes only through direct assignment
        // or setCurrentCategoryId.
        requestParams.put(currentCategoryId, "category", 0);
        requestParams.put("0", "recommend", 0);
        requestParams.put("1", "stats", 0);
        requestParams.put("general_index", "order", 0);
        requestParams.put("desc", "sort", 0);
        requestParams.put(pageIndex + "", "page", 0);
        requestParams.put("20", "page_size", 10000);

        // Same client settings as the other requests; an Authorization header is added below only
        // when the session token is non-null and non-empty.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60 * 1000);

        // 加入 token 请求
        if (SessionManager.getInstance().getToken() != null
                && SessionManager.getInstance().getToken().length() > 0) {
            // 用户已登录
            httpClient.addHeader("Authorization", SessionManager.getInstance().getToken());
        }

        // The type and computed page number go to TbkListHandler along with the fragment.
        httpClient.get("https://api.shop.example/v3/tbkproduct/list", requestParams.build(), new TbkListHandler(this, type, pageIndex));

    }


}
