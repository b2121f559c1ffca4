/*
 * Manages the member's links to three third-party accounts. loadData fetches the list of bound
 * accounts, and on each row click the stored account field decides whether to start authorization
 * or send an unbind request. The WeChat flow leaves through the SDK, returns as an EventBus event,
 * and then runs token and profile requests. The QQ flow chains login, user info and unionid
 * lookups through listener objects, and the Taobao flow binds at once when a session already
 * exists. Every bind ends in the one PUT built by bindAccount, and each request to the shop
 * service sends the member token when one is present.
 */
package com.lanrotro.dzyp.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.account.AccessTokenHandler;
import app.account.AccountAuthListener;
import app.account.AccountBindListener;
import app.account.AccountBindingHandler;
import app.account.AccountInfoHandler;
import app.account.AccountLogoutHandler;
import app.account.AccountProfileHandler;
import app.account.AccountSubmitHandler;
import app.account.QqLoginListener;
import app.account.TaobaoLoginCallback;
import app.model.AccountProfile;
import app.model.QqUser;
import app.model.ThirdPartyAccount;
import app.request.RequestParamsBuilder;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.base.BaseActivity;
import com.lanrotro.dzyp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.share.QqShareHelper;

/**
 * 第三方账号：微信、QQ、淘宝。未绑定的一项点击后去授权并绑定，已绑定的一项点击后解绑。
 */
public class AccountActivity extends BaseActivity {

    public TextView tvWeixin;
    public TextView tvQQ;
    public TextView tvTaobao;

    /**
     * Both SDK clients are created in initView, so onViewClicked and the QQ methods depend on
     * initView having run first.
     */
    public QqShareHelper tencentApi;
    public IWXAPI wxApi;

    /**
     * 已绑定的账号，未绑定时为 null
     */
    public ThirdPartyAccount wechatAccount;
    /**
     * onViewClicked reads each of these fields to choose the action: null starts authorization,
     * and non-null unbinds that account.
     */
    public ThirdPartyAccount qqAccount;
    public ThirdPartyAccount taobaoAccount;

    /**
     * These static accessors let listener and handler objects outside the class reach the QQ
     * helper and the host activity; the four Activity accessors all return the same field.
     */
    public static QqShareHelper getTencentApi(AccountActivity accountActivity) {
        return accountActivity.tencentApi;
    }

    public static Activity getHostActivity(AccountActivity accountActivity) {
        return accountActivity.activity;
    }

    public static Activity getThisActivity(AccountActivity accountActivity) {
        return accountActivity.activity;
    }

    public static Activity getContextActivity(AccountActivity accountActivity) {
        return accountActivity.activity;
    }

    public static Activity getContext(AccountActivity accountActivity) {
        return accountActivity.activity;
    }

    /**
     * Each setter stores the account and returns the same value, so a caller can assign it and use
     * it in one expression.
     */
    public static ThirdPartyAccount setWechatTask(AccountActivity accountActivity, ThirdPartyAccount account) {
        accountActivity.wechatAccount = account;
        return account;
    }

    public static ThirdPartyAccount getWechatTask(AccountActivity accountActivity) {
        return accountActivity.wechatAccount;
    }

    public static ThirdPartyAccount setQqAuthTask(AccountActivity accountActivity, ThirdPartyAccount account) {
        accountActivity.qqAccount = account;
        return account;
    }

    public static ThirdPartyAccount getQqAuthTask(AccountActivity accountActivity) {
        return accountActivity.qqAccount;
    }

    public static ThirdPartyAccount setAlibcTask(AccountActivity accountActivity, ThirdPartyAccount account) {
        accountActivity.taobaoAccount = account;
        return account;
    }

    public static ThirdPartyAccount getAlibcTask(AccountActivity accountActivity) {
        return accountActivity.taobaoAccount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The QQ helper is given the app's file provider authority. The WeChat client is created
        // with signature checking on and is registered under the same app id it was created with.
        tencentApi = QqShareHelper.createInstance("YOUR_QQ_APP_ID", activity, "com.lanrotro.dzyp.fileprovider");
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void loadData() {
        loadOauthList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_weixin:
                if (wechatAccount == null) {
                    loginWechat();
                } else {
                    unbindAccount(wechatAccount);
                }
                break;
            case R.id.layout_qq:
                if (qqAccount == null) {
                    // QQ authorization asks for scope "all", and its result goes to
                    // AccountAuthListener.
                    tencentApi.login(activity, "all", new AccountAuthListener(this));
                } else {
                    unbindAccount(qqAccount);
                }
                break;
            case R.id.layout_taobao:
                if (taobaoAccount == null) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    // When a Taobao session already exists, the login screen is skipped and the
                    // current session is bound directly.
                    if (!alibcLogin.isLogin()) {
                        alibcLogin.showLogin(new TaobaoLoginCallback(this));
                    } else {
                        bindAlibcAccount(alibcLogin.getSession());
                    }
                } else {
                    unbindAccount(taobaoAccount);
                }
                break;
        }
    }

    /**
     * 已绑定的账号列表；请求前三项都先清空，列表里没有的一项显示未绑定
     */
    public void loadOauthList() {
        // The fields and labels are cleared before the request, so a row missing from the response
        // stays unbound, and all three rows show as unbound until the response is handled.
        wechatAccount = null;
        qqAccount = null;
        taobaoAccount = null;
        tvWeixin.setText("未绑定");
        tvQQ.setText("未绑定");
        tvTaobao.setText("未绑定");
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add("id", "order", 0);
        params.add("desc", "sort", 0);
        // Page 1 with a page size of 999 fetches the whole list in one request, ordered by id
        // descending.
        params.add("1", "page", 0);
        params.add("999", "page_size", 10000);
        String url = "https://api.shop.example/v3/oauth/list";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // The Authorization header is added only for a non-empty token; with a null or empty token
        // the request goes without it.
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.get(url, params.build(), new AccountBindingHandler(this));
    }

    /**
     * 微信授权；未安装微信时提示
     */
    public final void loginWechat() {
        if (!wxApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state "bind" tags this request, so onWechatAuth can tell its response apart from
        // other WeChat authorizations.
        req.state = "bind";
        wxApi.sendReq(req);
    }

    /**
     * 微信授权成功（state bind）：用 code 换 access_token 和 openid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuth(SendAuth.Resp resp) {
        // Responses with any other state, including a null state, are ignored here.
        if (!"bind".equals(resp.state)) {
            return;
        }
        showLoading();
        // The code from the response is exchanged through WXEntryActivity, and AccessTokenHandler
        // receives the result.
        WXEntryActivity.requestAccessToken(resp.code, new AccessTokenHandler(this));
    }

    /**
     * 用微信的 access_token 和 openid 取微信用户信息
     */
    public void fetchWechatUserInfo(String accessToken, String openId) {
        showLoading();
        RequestParams params = new RequestParams();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        String url = "https://api.weixin.qq.com/sns/userinfo";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        // This request goes to WeChat's own user info service with plain RequestParams and no
        // Authorization header.
        client.get(url, params, new AccountProfileHandler(this));
    }

    public void bindWechatAccount(AccountProfile profile) {
        // Type "2" marks WeChat; the openid, unionid, nickname and head image come from the
        // fetched profile.
        bindAccount("2", profile.getOpenId(), profile.getUnionId(), profile.getNickname(), profile.getHeadImageUrl(), new AccountSubmitHandler(this));
    }

    /**
     * QQ 授权后取 QQ 用户信息
     */
    public void loginWithQQ() {
        tencentApi.getUserInfo(activity, new QqLoginListener(this));
    }

    /**
     * 取 QQ 用户的 unionid，再绑定
     */
    public void loginTencent(QqUser userInfo) {
        // The QQ user passed in travels with the listener, so the later bind has both the profile
        // and the unionid.
        tencentApi.getUnionId(activity, new AccountBindListener(this, userInfo));
    }

    public void bindTencentAccount(QqUser userInfo, String unionid) {
        // The openid is read from the QQ helper at bind time rather than from userInfo; type "3"
        // marks QQ.
        bindAccount("3", tencentApi.getOpenId(), unionid, userInfo.getNickname(), userInfo.getFigureurlQq(), new AccountSubmitHandler(this));
    }

    public void bindAlibcAccount(Session session) {
        // For Taobao, the session's openSid fills the union_id slot and type "4" marks the
        // account. The reply goes to AccountLogoutHandler, not to the handler the other binds use.
        bindAccount("4", session.openId, session.openSid, session.nick, session.avatarUrl, new AccountLogoutHandler(this));
    }

    /**
     * type 2 微信、3 QQ、4 淘宝
     */
    public final void bindAccount(String type, String openId, String unionId, String nickname, String avatar, JsonHttpResponseHandler handler) {
        // The caller supplies the response handler, so each provider can react in its own way to
        // the same PUT; the member id is placed in the path.
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.add(type, "type", 0);
        params.add(openId, "open_id", 0);
        params.add(unionId, "union_id", 0);
        params.add(nickname, "nickname", 0);
        params.add(avatar, "avatar", 10000);
        String url = "https://api.shop.example/v3/oauth/" + application.getUserInfo().getUserId() + "/bindoauth";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.put(url, params.build(), handler);
    }

    public final void unbindAccount(ThirdPartyAccount account) {
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // Only the stored account's type is sent, with the member id in the path;
        // AccountInfoHandler handles the reply.
        params.add(account.getType(), "type", 10000);
        String url = "https://api.shop.example/v3/oauth/" + application.getUserInfo().getUserId() + "/unbindoauth";
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(60000);
        if (application.getUserInfo().getToken() != null && application.getUserInfo().getToken().length() > 0) {
            client.addHeader("Authorization", application.getUserInfo().getToken());
        }
        client.put(url, params.build(), new AccountInfoHandler(this));
    }
}
