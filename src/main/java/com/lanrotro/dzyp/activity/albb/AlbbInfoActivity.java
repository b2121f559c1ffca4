/*
 * Drives the detail screen for one shop product passed in the intent. loadProductInfo fetches the
 * product and loadOrders requests up to two group buys in progress, while the handlers in
 * app.teltator.handler fill fields through the static accessors and call refreshAdapter with each
 * reply's server time. Buying and favouriting first require a signed-in user, and returning from
 * login with RESULT_OK reloads the product; buying also requires the agreement to have been read.
 * Sharing sends a web page link carrying the user's invite code to WeChat or QQ.
 */
package com.lanrotro.dzyp.activity.albb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.GroupBuyAdapter;
import app.dialog.OptionSheet;
import app.dialog.WebDialog;
import app.model.Product;
import app.model.SpellItem;
import app.picture.AppPreferences;
import app.picture.AppUtils;
import app.request.RequestParamsBuilder;
import app.teltator.handler.AlbbInfoBuyCallback;
import app.teltator.handler.AlbbInfoDetailHandler;
import app.teltator.handler.AlbbInfoFavourHandler;
import app.teltator.handler.AlbbInfoItemClickListener;
import app.teltator.handler.AlbbInfoListHandler;
import app.teltator.handler.AlbbInfoRefreshListener;
import app.teltator.handler.AlbbInfoShareListener;
import app.teltator.handler.AlbbInfoSheetListener;

import sdk.share.QqShareHelper;
import sdk.share.ShareListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.loopj.android.http.AsyncHttpClient;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen of the shop's own products: banner, prices and rebates, the group buys in
 * progress, favourite, share, and buying through the SKU screen. The static accessors give the
 * handlers in app.teltator.handler access to its fields.
 */
public class AlbbInfoActivity extends BaseActivity {
    public Banner bannerAlbbInfo;
    public PullToRefreshScrollView svAlbbInfo;
    public TextView tvFavour;
    public TextView tvGrandParentRebate;
    public TextView tvIntegral;
    public TextView tvName;
    public TextView tvParentRebate;
    public TextView tvPrice;
    public TextView tvRebate;
    public TextView tvSale;
    public ListView lvSpell;
    public WebView webInfo;
    /**
     * Comes from the intent extra "productInfo" and can later be replaced through setProduct; it
     * must be set before any request, because every URL uses its product id.
     */
    public Product productInfo;
    /**
     * Created once in loadData and given to the adapter, which keeps this same list.
     */
    public List<SpellItem> spellItems;
    public GroupBuyAdapter spellAdapter;
    /**
     * Set through setProductImage; shareToWeChat casts its drawable to BitmapDrawable, so it must
     * hold one before a WeChat share.
     */
    public ImageView shareThumb;
    /**
     * Created with the field, so it exists before any QQ share or its result comes back.
     */
    public ShareListener shareCallback = new AlbbInfoShareListener(this);
    public QqShareHelper shareHelper;
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_albb_info;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // 轮播图高度等于屏幕宽度
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = this.bannerAlbbInfo.getLayoutParams();
        layoutParams.height = displayMetrics.widthPixels;
        this.bannerAlbbInfo.setLayoutParams(layoutParams);
        initWebView();
    }

    @Override
    public void loadData() {
        // Both SDK clients are created before any share can be chosen, and the WeChat client
        // registers with the same id it was created with.
        this.shareHelper = QqShareHelper.createInstance("YOUR_QQ_APP_ID", this.activity, "com.lanrotro.dzyp.fileprovider");
        this.wxApi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.svAlbbInfo.setOnRefreshListener(new AlbbInfoRefreshListener(this));
        this.lvSpell.setOnItemClickListener(new AlbbInfoItemClickListener(this));
        this.spellItems = new ArrayList<SpellItem>();
        // The extra must be present, because loadProductInfo reads its product id right away.
        this.productInfo = (Product) getIntent().getSerializableExtra("productInfo");
        loadProductInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled login or QQ share, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 登录返回后重新加载商品
                case 1:
                    loadProductInfo();
                    return;
                // Request code 10103 is forwarded to QqShareHelper, which reports the share
                // outcome to shareCallback.
                case 10103:
                    QqShareHelper.handleResultData(requestCode, resultCode, data, this.shareCallback);
                    return;
                default:
                    return;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.tv_buy:
                // 未登录时先跳转登录
                if (this.application.getUserInfo().getUserId() == 0) {
                    startActivityForResult(new Intent(this.activity, LoginActivity.class), 1);
                    return;
                }
                openSku();
                return;
            case R.id.tv_favour:
                if (this.application.getUserInfo().getUserId() == 0) {
                    startActivityForResult(new Intent(this.activity, LoginActivity.class), 1);
                    return;
                } else if (this.productInfo.getIsFavour() == 1) {
                    favour("cancel");
                    return;
                } else {
                    favour("favour");
                    return;
                }
            case R.id.tv_more:
                Intent intent = new Intent(this.activity, SpellActivity.class);
                intent.putExtra("productInfo", this.productInfo);
                startActivity(intent);
                return;
            case R.id.tv_rule:
                WebDialog webDialog = new WebDialog();
                webDialog.show(this.activity, this.application.getConfig().getPrompt());
                return;
            case R.id.tv_share:
                // The listener is set after show(); AlbbInfoSheetListener maps the rows to share
                // targets.
                OptionSheet sheet = new OptionSheet();
                sheet.show(this.activity);
                sheet.setListener(new AlbbInfoSheetListener(this));
                return;
            default:
                return;
        }
    }

    /**
     * 打开规格选择；未同意协议时先显示协议
     */
    public void openSku() {
        // Until the agreement is recorded as read, the prompt dialog is shown with
        // AlbbInfoBuyCallback as its listener, and the SKU screen does not open.
        if (!this.dataHelper.isAgreementReaded()) {
            WebDialog webDialog = new WebDialog();
            webDialog.show(this.activity, this.application.getConfig().getPrompt());
            webDialog.setListener(new AlbbInfoBuyCallback(this));
            return;
        }
        // A product with no SKU entries cannot be bought, so a toast is shown instead.
        if (this.productInfo.getSku().size() == 0) {
            showToast("无法获取商品参数");
            return;
        }
        Intent intent = new Intent(this.activity, SkuActivity.class);
        intent.putExtra("productInfo", this.productInfo);
        startActivity(intent);
    }

    /**
     * 加载商品详情
     */
    public void loadProductInfo() {
        // This request shows the loading dialog; loadOrders and the share methods do not.
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The current time in milliseconds goes along as timestamp with every detail request.
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/alibabaproduct/" + this.productInfo.getProductId() + "/info";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new AlbbInfoDetailHandler(this));
    }

    /**
     * 加载正在拼单的订单，只取第一页的两条
     */
    public void loadOrders() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        // Filtered to this product and sorted newest first; page 1 with page_size 2 yields at most
        // two group buys.
        params.put(this.productInfo.getProductId(), "product_id", 0);
        params.put("created_at", "order", 0);
        params.put("desc", "sort", 0);
        params.put("1", "page", 0);
        params.put("2", "page_size", 10000);
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get("https://api.mall.example/v3/order/processing", params.build(), new AlbbInfoListHandler(this));
    }

    /**
     * action 为 "favour" 或 "cancel"
     */
    public final void favour(String action) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // type is always sent as 2 together with the action.
        params.add(action, "action", 0);
        params.add("2", "type", 10000);
        String url = "https://api.shop.example/v3/alibabaproduct/" + this.productInfo.getProductId() + "/favour";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        // A PUT request; the handler is given the action that was sent.
        client.put(url, params.build(), new AlbbInfoFavourHandler(this, action));
    }

    /**
     * scene 原样传给微信
     */
    public void shareToWeChat(int scene) {
        // The share link is the configured share URL followed by the product id and the user's
        // invite code.
        String url = this.application.getConfig().getShareUrl() + this.productInfo.getProductId() + "&invite_code=" + this.application.getUserInfo().getInviteCode();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = this.productInfo.getTitle();
        msg.description = "拼单返金豆，好物不用等";
        // The thumbnail is shareThumb's current bitmap; passing false keeps it from being recycled
        // while the image view still shows it.
        Bitmap thumb = ((BitmapDrawable) this.shareThumb.getDrawable()).getBitmap();
        msg.thumbData = AppUtils.bitmapToBytes(thumb, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // AlbbInfoSheetListener passes 0 for a friend chat and 1 for moments.
        req.scene = scene;
        this.wxApi.sendReq(req);
    }

    /**
     * flag 作为 cflag 传给 QQ
     */
    public void shareToQq(int flag) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", this.productInfo.getTitle());
        params.putString("summary", "拼单返金豆，好物不用等");
        params.putString("targetUrl", this.application.getConfig().getShareUrl() + this.productInfo.getProductId() + "&invite_code=" + this.application.getUserInfo().getInviteCode());
        // The link and summary match the WeChat share, but the image is sent as the product's URL
        // rather than as bitmap bytes.
        params.putString("imageUrl", this.productInfo.getImgUrl());
        params.putString("appName", "好物商城");
        // The sheet passes 2 for a QQ friend and 1 for the QQ zone.
        params.putInt("cflag", flag);
        this.shareHelper.shareToQq(this.activity, params, this.shareCallback);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings settings = this.webInfo.getSettings();
        // JavaScript and DOM storage are on for the description page; SINGLE_COLUMN with overview
        // mode fits its content to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * 拼单列表的适配器只建一次，之后只刷新
     */
    public final void updateAdapter(String serverTime) {
        if (this.spellAdapter == null) {
            this.spellAdapter = new GroupBuyAdapter(this.activity, this.spellItems, serverTime);
            this.lvSpell.setAdapter(this.spellAdapter);
        } else {
            // Each reply's server time replaces the old one, so the countdowns are computed from
            // the newest value.
            this.spellAdapter.serverTime = serverTime;
            this.spellAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The getActivityFor accessors all return the same activity field and differ only in name.
     */
    public static Activity getActivityForDialog(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForLogin(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForOrder(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForPayment(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForShare(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForSku(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForSpell(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForWeb(AlbbInfoActivity owner) {
        return owner.activity;
    }

    public static MyApplication getApplication(AlbbInfoActivity owner) {
        return owner.application;
    }

    /**
     * Returns dataHelper, the AppPreferences that holds the agreement flag read by openSku.
     */
    public static AppPreferences getConfig(AlbbInfoActivity owner) {
        return owner.dataHelper;
    }

    /**
     * The live list the adapter shows; changes made to it appear after refreshAdapter.
     */
    public static List<SpellItem> getItems(AlbbInfoActivity owner) {
        return owner.spellItems;
    }

    public static Product getProduct(AlbbInfoActivity owner) {
        return owner.productInfo;
    }

    /**
     * Replaces the product used by every later request and share, and returns the new value.
     */
    public static Product setProduct(AlbbInfoActivity owner, Product product) {
        owner.productInfo = product;
        return product;
    }

    /**
     * Sets the image whose bitmap shareToWeChat sends as the thumbnail.
     */
    public static ImageView setProductImage(AlbbInfoActivity owner, ImageView image) {
        owner.shareThumb = image;
        return image;
    }

    public static void refreshAdapter(AlbbInfoActivity owner, String serverTime) {
        owner.updateAdapter(serverTime);
    }
}
