/*
 * Shows the member profile screen: avatar, nickname, masked mobile, invite code, points, balance,
 * today's new friends and an ad banner, and routes taps on its rows to other screens.
 * MyFragment_ViewBinding injects the views, and its click listeners call back into onViewClicked.
 * Each time the fragment becomes visible (onResume or unhidden), it draws placeholders when the
 * user id is 0 or otherwise requests member info from the server, and it reloads ads in both
 * cases. Sharing uses a QQ helper and a WeChat API object created in initData, so the share
 * methods need initData to have run. WeChat outcomes arrive later as event-bus events.
 */
package com.lanrotro.dzyp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.OptionSheet;
import model.ValueHolder;
import app.fragment.BaseFragment;
import app.fragment.listener.BannerLoadHandler;
import app.fragment.listener.MyJsonResponseHandler;
import app.fragment.listener.MyShareCallback;
import app.fragment.listener.ShareMenuCallback;
import app.fragment.listener.UnreadCountHandler;
import app.request.RequestParamsBuilder;
import app.model.UserInfo;
import app.picture.AppUtils;
import app.picture.DensityUtil;
import app.picture.GlideUtils;
import org.greenrobot.eventbus.Subscribe;
import sdk.share.QqShareHelper;
import sdk.share.ShareListener;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.loopj.android.http.AsyncHttpClient;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.activity.my.FavourActivity;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity;
import com.lanrotro.dzyp.activity.my.SetActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;
import com.lanrotro.dzyp.application.MyApplication;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {

    /**
     * MyFragment_ViewBinding's constructor fills these and its unbind sets them back to null, so
     * they may be touched only while the view is bound. refreshUserInfo writes every one of them
     * except bannerMy.
     */
    public ImageView ivAvatar;
    public TextView tvNickname;
    public TextView tvMobile;
    public TextView tvInviteCode;
    public TextView tvIntegral;
    public TextView tvBalance;
    public TextView tvFriend;
    public ImageView ivUnread;
    public Banner bannerMy;

    /**
     * Both are created in initData, and shareToQq and shareToWeChat dereference them, so they stay
     * null until then.
     */
    public QqShareHelper qqShareHelper;
    public IWXAPI wxApi;

    /**
     * Returns the given fragment's app field. getApplication2 and getApplication3 below do exactly
     * the same.
     */
    public static MyApplication getApplication(MyFragment fragment) {
        return fragment.app;
    }

    public static MyApplication getApplication2(MyFragment fragment) {
        return fragment.app;
    }

    public static MyApplication getApplication3(MyFragment fragment) {
        return fragment.app;
    }

    @Override
    public int getLayoutId() {
        return 2131427466;
    }

    @Override
    public void initView() {

    }

    /**
     * Returning true opts this fragment into the base class's event-bus handling, which
     * WXShareSuccessEvent needs in order to receive anything.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A fragment switched with show/hide gets this callback instead of onResume, so the onResume
     * refresh is repeated here each time the fragment is shown again. Hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Id 0 marks a logged-out user. Only local placeholders are drawn and no member
            // request is sent, because loadMemberInfo builds its URL from this id.
            if (app.getAppData().getId() == 0) {
                refreshUserInfo();
            } else {
                loadMemberInfo();
            }
            // Ads reload on every show whether or not the user is logged in, since loadAds sends
            // no token.
            loadAds();
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, including coming back from a screen this
        // fragment started, so the same id-0 test picks the local redraw or the server request.
        super.onResume();

        if (app.getAppData().getId() == 0) {
            refreshUserInfo();
        } else {
            loadMemberInfo();
        }
        loadAds();
    }

    /**
     * Called by the per-view click listeners wired in MyFragment_ViewBinding. Every listed case
     * first checks for a logged-out user (id 0) and opens LoginActivity instead of the requested
     * action. Ids not listed reach default and do nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_nickname:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, MyInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_copy_invite:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The toast appears only when copyToClipboard reports success; a failed copy
                    // is silent.
                    if (AppUtils.copyToClipboard(activity, app.getAppData().getInviteCode())) {
                        showToast("已复制到剪切板");
                    }
                }
                break;

            case R.id.ll_share:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The sheet is shown first and its listener attached afterward;
                    // ShareMenuCallback is given this fragment.
                    OptionSheet dialog = new OptionSheet();
                    dialog.show(activity);
                    dialog.setListener(new ShareMenuCallback(this));
                }
                break;
            case R.id.ll_bean:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, BeanActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_wallet:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, WalletActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_friend:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, FriendActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_announce:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AnnounceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_underway:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderUnderwayActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_wait_pay:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderWaitPayActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_wait_deliver:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderWaitDeliverActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_wait_confirm:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderWaitConfirmActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_return:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderReturnActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_delivery:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderDeliveryActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_order_fail:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, AlbbOrderFailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_tbk_order:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, BrareRelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_tbk_order_friend:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, BrareRelFriendActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_feedback:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The feedback screen is opened first, then the nickname, back icon and a 52
                    // dp title bar height are applied; dp2px turns 52 dp into pixels for the
                    // device density.
                    FeedbackAPI.openFeedbackActivity();
                    FeedbackAPI.setUserNick(app.getAppData().getNickname());
                    FeedbackAPI.setBackIcon(2131558409);
                    FeedbackAPI.setTitleBarHeight(DensityUtil.dp2px(activity, 52.0F));
                }
                break;
            case R.id.rl_favour:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, FavourActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_foot_prints:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, FootPrintsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_help:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, WebActivity.class);
                    // The page comes from the app config's help URL, and the title is fixed text.
                    // Both are passed as the "url" and "title" extras.
                    intent.putExtra("url", app.getConfig().getHelpUrl());
                    intent.putExtra("title", "帮助");
                    startActivity(intent);
                }
                break;
            case R.id.rl_set:
                if (app.getAppData().getId() == 0) {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, SetActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        // 10103 is the request code of a QQ share
        if (resultCode == Activity.RESULT_OK && requestCode == 10103) {
            // Only RESULT_OK results with request code 10103 are handed to QqShareHelper, so a
            // cancelled share never reaches qqShareListener through this path. Other results are
            // dropped without calling super.
            QqShareHelper.handleResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    /**
     * Fetches the banner's ad list with no Authorization header, so it works when logged out. The
     * query carries type, order, sort, page and page_size, and BannerLoadHandler, given this
     * fragment, handles the reply.
     */
    public void loadAds() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("6", "type", 0);
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add("1", "page", 0);
        params.add("999", "page_size", 10000);
        // Each call builds its own client with loopj's NoHttpResponseException workaround turned
        // off and the standard ports 80 and 443. setTimeout takes milliseconds, so 60000 is one
        // minute.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        httpClient.get("https://api.shop.example/v3/ad/list", params.build(), new BannerLoadHandler(this));
    }

    /**
     * Requests the announcement list ordered by id, descending, first page, and hands the reply to
     * UnreadCountHandler. The token header is added only for a non-null, non-empty token;
     * otherwise the request goes out without it rather than failing.
     */
    public void loadAnnounces() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        params.add("1", "page", 0);
        params.add("50", "page_size", 10000);
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (app.getAppData().getToken() != null && app.getAppData().getToken().length() > 0) {
            httpClient.addHeader("Authorization", app.getAppData().getToken());
        }
        httpClient.get("https://api.shop.example/v3/announce/list", params.build(), new UnreadCountHandler(this));
    }

    /**
     * Fetches the current member's info from a URL built from the user id; for example, id 42
     * gives …/v3/member/42/info. A timestamp parameter is attached on every call. onResume and
     * onHiddenChanged call this only with a non-zero id, and MyJsonResponseHandler receives the
     * reply.
     */
    public void loadMemberInfo() {
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(AppUtils.getTimestamp(), "timestamp", 10000);
        String url = "https://api.shop.example/v3/member/" + app.getAppData().getId() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (app.getAppData().getToken() != null && app.getAppData().getToken().length() > 0) {
            httpClient.addHeader("Authorization", app.getAppData().getToken());
        }
        httpClient.get(url, params.build(), new MyJsonResponseHandler(this));
    }

    /**
     * Builds the QQ share payload from a fixed title, summary, thumbnail link and app name plus a
     * link to this user's invite. type passes through unchanged as cflag. The result comes back
     * through onActivityResult to qqShareListener.
     */
    public void shareToQq(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "已有10万+人在这拼单赚钱");
        bundle.putString("summary", "太神奇了，参与拼单轻松月入上万");
        // The link is the configured share URL with the invite code appended directly; for
        // example, a share URL ending in "?code=" and code "AB12" give "…?code=AB12".
        bundle.putString("targetUrl", app.getConfig().getShareUrl() + app.getAppData().getInviteCode());
        bundle.putString("imageUrl", "https://mmbiz.qlogo.cn/sz_mmbiz_png/bdhaGo8lK4jnNZYnH8fCYSvtn1X4tx375s2yehGoibroVys9qn7qVYSicLzLhMDRZ0hHfZPrJG7XHUq3QiaFn9jug/0?wx_fmt=png");
        bundle.putString("appName", "示例商城");
        bundle.putInt("cflag", type);
        qqShareHelper.shareToQq(activity, bundle, qqShareListener);
    }

    /**
     * Sends WeChat a webpage message whose link is built exactly as in shareToQq. type becomes the
     * request's scene, which picks the WeChat destination defined by SendMessageToWX.Req. No
     * result is returned here; it arrives later via WXShareSuccessEvent.
     */
    public void shareToWeChat(int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = app.getConfig().getShareUrl() + app.getAppData().getInviteCode();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "已有10万+人在这拼单赚钱";
        msg.description = "太神奇了，参与拼单轻松月入上万";
        // WXMediaMessage carries its thumbnail as raw bytes, so the resource bitmap is decoded and
        // then converted with bitmapToBytes.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), 2131558415);
        msg.thumbData = AppUtils.bitmapToBytes(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = type;

        wxApi.sendReq(req);
    }

    @Override
    public void initData() {

        // Creates both share clients before the first refreshUserInfo. The QQ helper receives the
        // app's FileProvider authority.
        qqShareHelper = QqShareHelper.createInstance("YOUR_QQ_APP_ID", activity, "com.lanrotro.dzyp.fileprovider");

        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        // Registers the same app id the API object was created with, before any sendReq in
        // shareToWeChat.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        refreshUserInfo();
    }

    /**
     * Redraws the header from app.getAppData() only, with no network call. When logged out (id 0),
     * it shows fixed prompt texts, 0 points, ¥0.00, zero new friends and hides the unread badge.
     * When logged in, Glide loads the avatar center-cropped and the unread badge is left as it
     * was.
     */
    public void refreshUserInfo() {
        UserInfo userInfo = app.getAppData();
        if (userInfo.getId() == 0) {
            ivAvatar.setImageResource(2131558421);
            tvNickname.setText("昵称：请先登录");
            tvMobile.setText("账号：请先登录");
            tvInviteCode.setText("邀请码：请先登录");
            tvIntegral.setText("0");
            tvBalance.setText("可提现¥0.00");
            tvFriend.setText("今日新增0人");
            ivUnread.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImageCenterCrop(activity, userInfo.getAvatar(), ivAvatar);
            // An empty nickname shows a prompt to set one instead of a blank after the label.
            if (userInfo.getNickname().length() == 0) {
                tvNickname.setText("昵称：请设置个人昵称");
            } else {
                tvNickname.setText("昵称：" + userInfo.getNickname());
            }
            // Hides the 4th to 7th characters; for example, "12345678901" becomes "123****8901".
            // The mobile must have at least 7 characters for both substring calls to succeed.
            String mobile = userInfo.getMobile().substring(0, 3) + "****" + userInfo.getMobile().substring(7, userInfo.getMobile().length());
            tvMobile.setText("账号：" + mobile);
            tvInviteCode.setText("邀请码：" + userInfo.getInviteCode());
            tvIntegral.setText(userInfo.getIntegral());
            tvBalance.setText("可提现¥" + userInfo.getBalance());
            tvFriend.setText("今日新增" + userInfo.getTodayFriendCount() + "人");
        }
    }

    /**
     * Delivered on the main thread. Only value 0 shows the success toast; any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXShareSuccessEvent(ValueHolder event) {
        if (event.getValue() == 0) {
            showToast("分享成功");
        }
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener exists before
     * initData and before any QQ share starts, even though it sits at the end of the class.
     */
    public ShareListener qqShareListener = new MyShareCallback(this);
}
