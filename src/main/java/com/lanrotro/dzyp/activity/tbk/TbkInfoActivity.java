/*
 * Shows one product's detail page, where the user can buy the product, mark it as a favourite or
 * share it. loadData reads the ProductInfo passed in the intent, sets up the QQ and WeChat share
 * APIs and fetches the full product details. Buying needs an app login first, then a bound Taobao
 * account, and then opens the trade page through the Alibc SDK. Each network call shows the
 * loading indicator and hands the reply to a callback class. Those classes reach the activity's
 * fields through the static accessors and setters. A WeChat share result arrives through the
 * @Subscribe method, and usesEventBus returns true alongside it.
 */
package com.lanrotro.dzyp.activity.tbk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.tbk.callback.TbkFavourHandler;
import app.tbk.callback.TbkInfoResponseHandler;
import app.tbk.callback.TbkInfoLoadHandler;
import app.tbk.callback.TbkInfoLoginSessionCallback;
import app.tbk.callback.TbkInfoLoginCallback;
import app.tbk.callback.TbkInfoRefreshListener;
import app.tbk.callback.TbkInfoShareCallback;
import app.tbk.callback.TbkInfoShareListener;
import app.tbk.callback.TbkInfoTradeCallback;
import app.tbk.callback.TbkInfoWebViewClient;

import app.dialog.OptionSheet;

import model.ValueHolder;

import app.request.RequestParamsBuilder;

import app.model.ProductInfo;

import app.picture.AppUtils;

import sdk.share.QqShareHelper;
import sdk.share.ShareListener;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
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

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class TbkInfoActivity extends BaseActivity {
    public Banner bannerTbkInfo;
    public TextView tvBuy;
    public TextView tvCoupon;
    public TextView tvFavour;
    public TextView tvIntegral;
    public TextView tvName;
    public TextView tvPrice;
    public TextView tvSale;
    /**
     * Created along with the activity, so QQ results from both onActivityResult and shareToQq go
     * to the same callback.
     */
    public ShareListener shareCallback = new TbkInfoShareCallback(this);
    public QqShareHelper shareHelper;
    public ImageView shareThumb;
    public PullToRefreshScrollView svTbkInfo;
    /**
     * Starts as the intent extra. It supplies the product id used in every request and share URL.
     */
    public ProductInfo productInfo;
    public WebView webInfo;
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbk_info;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXShareSuccessEvent(ValueHolder event) {
        if (event.getValue() == 0) {
            showToast("分享成功");
        }
    }

    @Override
    public void initView() {
        // Sets the banner height to the screen width in pixels so the banner is square; a 1080 px
        // wide screen gives a 1080 px tall banner.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = this.bannerTbkInfo.getLayoutParams();
        layoutParams.height = displayMetrics.widthPixels;
        this.bannerTbkInfo.setLayoutParams(layoutParams);
        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result code is -1 (Activity.RESULT_OK). Request 1 is the
        // login started from buy or favour, so a successful login reloads the product. Request
        // 10103 is handed to the QQ helper together with shareCallback.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                    loadProductInfo();
                    return;
                case 10103:
                    QqShareHelper.handleResultData(requestCode, resultCode, data, this.shareCallback);
                    return;
                default:
                    return;
            }
        }
    }

    public void shareToWeChat(int scene) {
        // The link is built by plain concatenation: the configured share URL, the product id, then
        // &invite_code= and the user's code, with no separator before the id.
        String url = this.application.getConfig().getShareUrl() + this.productInfo.getProductId() + "&invite_code=" + this.application.getUserInfo().getInviteCode();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = this.productInfo.getTitle();
        msg.description = "这件商品领券再买便宜到怀疑人生";
        // The thumbnail is read from shareThumb's drawable. shareThumb must already be set through
        // setShareThumb and must hold a BitmapDrawable, or the cast fails.
        Bitmap thumb = ((BitmapDrawable) this.shareThumb.getDrawable()).getBitmap();
        msg.thumbData = AppUtils.bitmapToBytes(thumb, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // The caller supplies the scene, so one method serves every WeChat share target.
        req.scene = scene;
        this.wxApi.sendReq(req);
    }

    /**
     * flag is passed through unchanged as cflag. The image sent is the product's picture URL, not
     * the local thumbnail used for WeChat.
     */
    public void shareToQq(int flag) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", this.productInfo.getTitle());
        params.putString("summary", "这件商品领券再买便宜到怀疑人生");
        params.putString("targetUrl", this.application.getConfig().getShareUrl() + this.productInfo.getProductId() + "&invite_code=" + this.application.getUserInfo().getInviteCode());
        params.putString("imageUrl", this.productInfo.getPic());
        params.putString("appName", "好物商城");
        params.putInt("cflag", flag);
        this.shareHelper.shareToQq(this.activity, params, this.shareCallback);
    }

    /**
     * Buy and favour both send a user whose id is 0 to LoginActivity with request 1.
     * onActivityResult reloads the product once that login succeeds.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                return;
            case 2131231479:
                // The sheet is shown before its listener is set, and TbkInfoShareListener receives
                // the option the user picks.
                OptionSheet sheet = new OptionSheet();
                sheet.show(this.activity);
                sheet.setListener(new TbkInfoShareListener(this));
                return;
            case R.id.tv_buy:
                if (this.application.getUserInfo().getUserId() == 0) {
                    startActivityForResult(new Intent(this.activity, LoginActivity.class), 1);
                    return;
                } else if (this.application.getUserInfo().getTaobaoAuth() == 0) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    if (!alibcLogin.isLogin()) {
                        alibcLogin.showLogin(new TbkInfoLoginSessionCallback(this));
                        return;
                    } else {
                        bindOauth(AlibcLogin.getInstance().getSession());
                        return;
                    }
                } else {
                    openTrade();
                    return;
                }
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
            default:
                return;
        }
    }

    @Override
    public void loadData() {
        // The share helper and WeChat API are created here, so the share methods depend on
        // loadData having run.
        this.shareHelper = QqShareHelper.createInstance("YOUR_QQ_APP_ID", this.activity, "com.lanrotro.dzyp.fileprovider");
        this.wxApi = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Without a bound Taobao account, drop any Alibc session left over
        if (this.application.getUserInfo().getTaobaoAuth() == 0) {
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (alibcLogin.isLogin()) {
                alibcLogin.logout(new TbkInfoLoginCallback(this));
            }
        }
        this.svTbkInfo.setOnRefreshListener(new TbkInfoRefreshListener(this));
        // The caller must put a ProductInfo under the key productInfo. The coupon label and the
        // detail request both read it straight away.
        this.productInfo = (ProductInfo) getIntent().getSerializableExtra("productInfo");
        this.tvBuy.setText("领券减" + this.productInfo.getCouponPrice() + "元");
        loadProductInfo();
    }

    public void openTrade() {
        // The Taoke params carry the ad zone, pid and app key. The product is opened by its link
        // URL with OpenType.Auto, and falls back to the web page when the native client cannot
        // open it.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID";
        alibcTaokeParams.pid = "YOUR_TAOKE_PID";
        alibcTaokeParams.extraParams = new HashMap<>();
        alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("shopapp://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(this.activity, "", this.productInfo.getLink(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new TbkInfoTradeCallback(this));
    }

    public void loadProductInfo() {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // The current timestamp is the only query parameter. The product id goes in the URL path.
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/tbkproduct/" + this.productInfo.getProductId() + "/info";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new TbkInfoLoadHandler(this));
    }

    /**
     * Pull-down on the detail page loads the product again.
     */
    public void refreshInfo() {
        loadProductInfo();
    }

    /**
     * After the Taobao account is bound, the buy that asked for it goes on to the trade page.
     */
    public void continueAfterBind() {
        openTrade();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings settings = this.webInfo.getSettings();
        // JavaScript and DOM storage are turned on for the description page, while app cache and
        // database storage are turned off.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(2);
        this.webInfo.setWebViewClient(new TbkInfoWebViewClient(this));
    }

    /**
     * Sends a PUT that binds the Alibc session to the current user id, using openId, openSid as
     * union_id, nick and avatarUrl, with type fixed at 4. TbkInfoResponseHandler receives the
     * reply.
     */
    public void bindOauth(Session session) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("4", "type", 0);
        params.add(session.openId, "open_id", 0);
        params.add(session.openSid, "union_id", 0);
        params.add(session.nick, "nickname", 0);
        params.add(session.avatarUrl, "avatar", 10000);
        String url = "https://api.shop.example/v3/oauth/" + this.application.getUserInfo().getUserId() + "/bindoauth";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.put(url, params.build(), new TbkInfoResponseHandler(this));
    }

    /**
     * action is favour or cancel, as chosen in onViewClicked, and it is also passed to
     * TbkFavourHandler. This request uses the alibabaproduct path with type 1, whereas the detail
     * request uses tbkproduct.
     */
    public final void favour(String action) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(action, "action", 0);
        params.add("1", "type", 10000);
        String url = "https://api.shop.example/v3/alibabaproduct/" + this.productInfo.getProductId() + "/favour";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (this.application.getUserInfo().getToken() != null && this.application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", this.application.getUserInfo().getToken());
        }
        client.put(url, params.build(), new TbkFavourHandler(this, action));
    }

    /**
     * Static accessors let callback classes read the activity, the application and the product.
     * Each getter simply returns the field.
     */
    public static Activity activityOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static ProductInfo productOf(TbkInfoActivity owner) {
        return owner.productInfo;
    }

    public static Activity contextOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity hostOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity ownerOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity screenOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity pageOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static MyApplication applicationOf(TbkInfoActivity owner) {
        return owner.application;
    }

    public static Activity uiContextOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity currentActivityOf(TbkInfoActivity owner) {
        return owner.activity;
    }

    /**
     * Setters store the value and return it, so a callback can assign productInfo or shareThumb
     * and use the value in one expression.
     */
    public static ProductInfo setProduct(TbkInfoActivity owner, ProductInfo product) {
        owner.productInfo = product;
        return product;
    }

    public static ImageView setShareThumb(TbkInfoActivity owner, ImageView thumb) {
        owner.shareThumb = thumb;
        return thumb;
    }

    public static ProductInfo getProductInfo(TbkInfoActivity owner) {
        return owner.productInfo;
    }

    public static ProductInfo setProductInfo(TbkInfoActivity owner, ProductInfo product) {
        owner.productInfo = product;
        return product;
    }

    public static MyApplication getApplication(TbkInfoActivity owner) {
        return owner.application;
    }

    public static Activity getActivityForBind(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForCallback(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForFavour(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForPay(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForSession(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForShare(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getActivityForWeb(TbkInfoActivity owner) {
        return owner.activity;
    }

    public static Activity getInfoActivity(TbkInfoActivity owner) {
        return owner.activity;
    }
}
