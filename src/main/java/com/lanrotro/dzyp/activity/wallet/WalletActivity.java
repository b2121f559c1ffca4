/*
 * Shows the wallet screen: a pull-to-refresh list whose headers hold the balance with a withdraw
 * button and a date section, with turnover records listed below. loadData creates the shared
 * records list and the adapter, then requests the turnover types. loadAccountList, loadMemberInfo
 * and loadTurnover fetch accounts, member info and pages of records the same way, and each hands
 * its response to a callback object that receives this activity. Those callbacks reach the views
 * and state through the static getters and setters, and a withdrawal-success event on the bus
 * reloads the balance without a loading indicator.
 */
package com.lanrotro.dzyp.activity.wallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.PointsAdapter;
import model.BlankModel;
import app.request.RequestParamsBuilder;
import app.model.AccountInfo;
import app.model.PointsRecord;
import app.picture.AppUtils;
import app.wallet.callback.WalletBalanceHandler;
import app.wallet.callback.WalletButtonClickListener;
import app.wallet.callback.WalletInfoHandler;
import app.wallet.callback.WalletListHandler;
import app.wallet.callback.WalletRefreshListener;
import app.wallet.callback.WalletScrollListener;
import app.wallet.callback.WalletRecordHandler;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.application.MyApplication;
import com.lanrotro.dzyp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity {
    public PullToRefreshListView lvWallet;
    public LinearLayout layoutSection;
    public LinearLayout layoutWarn;
    /**
     * Turnover type sent as the type parameter by loadTurnover; changed only through
     * setSelectedType.
     */
    public int queryType;
    /**
     * Created once in loadData and passed to the adapter, and loadTurnover works out the next page
     * from its size, so this instance should be kept rather than replaced.
     */
    public List<PointsRecord> records;
    public PointsAdapter adapter;
    public TextView tvBalance;
    public LinearLayout itemLayout;
    public LinearLayout sectionLayout;
    public ImageView ivArrow;
    public LinearLayout headerLayout;
    /**
     * Set to null by loadAccountList at the start of each request, so it stays null until
     * something assigns it again through setAccountInfo.
     */
    public AccountInfo accountInfo;
    public LinearLayout emptyLayout;

    // Accessors used by the listener and response handler classes
    public static Activity getBalanceLoginContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getInfoLoginContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getListLoginContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getRecordLoginContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getAlipayContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getPayPwdContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getDialogContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getInflaterContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getDensityContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static Activity getWithdrawContext(WalletActivity walletActivity) {
        return walletActivity.activity;
    }

    public static MyApplication getAppForUserUpdate(WalletActivity walletActivity) {
        return walletActivity.application;
    }

    public static MyApplication getAppForBalanceText(WalletActivity walletActivity) {
        return walletActivity.application;
    }

    public static MyApplication getAppForPayPwd(WalletActivity walletActivity) {
        return walletActivity.application;
    }

    public static MyApplication getAppForBalanceCheck(WalletActivity walletActivity) {
        return walletActivity.application;
    }

    public static TextView getBalanceText(WalletActivity walletActivity) {
        return walletActivity.tvBalance;
    }

    public static ImageView getArrowIcon(WalletActivity walletActivity) {
        return walletActivity.ivArrow;
    }

    public static LinearLayout getEmptyLayout(WalletActivity walletActivity) {
        return walletActivity.emptyLayout;
    }

    public static LinearLayout getItemLayout(WalletActivity walletActivity) {
        return walletActivity.itemLayout;
    }

    public static LinearLayout getSectionLayout(WalletActivity walletActivity) {
        return walletActivity.sectionLayout;
    }

    public static List<PointsRecord> getRecords(WalletActivity walletActivity) {
        return walletActivity.records;
    }

    public static AccountInfo getAccountInfo(WalletActivity walletActivity) {
        return walletActivity.accountInfo;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static AccountInfo setAccountInfo(WalletActivity walletActivity, AccountInfo value) {
        walletActivity.accountInfo = value;
        return value;
    }

    public static int setSelectedType(WalletActivity walletActivity, int value) {
        walletActivity.queryType = value;
        return value;
    }

    /**
     * After the first call an adapter already exists, so this only notifies the adapter about
     * changes to records and registers a new refresh listener.
     */
    public static void refreshList(WalletActivity walletActivity) {
        walletActivity.setupListView();
    }

    public static void refreshAccountList(WalletActivity walletActivity) {
        walletActivity.loadAccountList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    // refresh the balance after a successful withdrawal
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WithdrawSuccessEvent(BlankModel result) {
        // Mode 2 skips showLoading, which only mode 1 calls, so the balance refreshes quietly
        // after the withdrawal.
        loadMemberInfo(2);
    }

    @Override
    public void initView() {
        // Both headers are inflated with a null parent and added to the inner ListView, so they
        // scroll with the records and appear in the order they are added: balance first, then the
        // date section.
        headerLayout = (LinearLayout)
                LayoutInflater.from(activity).inflate(R.layout.wallet_header, null);
        lvWallet.getRefreshableView().addHeaderView(headerLayout);

        tvBalance = headerLayout.findViewById(R.id.tv_balance);
        TextView tvWithdrawals = headerLayout.findViewById(R.id.tv_withdrawals);
        tvWithdrawals.setOnClickListener(new WalletButtonClickListener(this));

        LinearLayout section = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.wallet_section, null);
        lvWallet.getRefreshableView().addHeaderView(section);
        sectionLayout = section.findViewById(R.id.ll_lay_date);
        // The time row is nested inside the section's date container, and its empty-state layout
        // and arrow icon are kept in fields that callbacks read through getEmptyLayout and
        // getArrowIcon.
        itemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.list_item_time, null);
        sectionLayout.addView(itemLayout);
        emptyLayout = itemLayout.findViewById(R.id.ll_empty);
        ivArrow = itemLayout.findViewById(R.id.iv_section);
    }

    /**
     * Only the back button is handled; any other id falls through and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    public void loadData() {
        lvWallet.setOnScrollListener(new WalletScrollListener(this));

        // Must exist before setupListView runs, because that call hands this list to the adapter.
        records = new ArrayList<>();

        setupListView();

        // Only the type list is requested here; the records themselves are fetched by
        // loadTurnover.
        loadTurnoverTypes();
    }

    public void loadTurnoverTypes() {
        showLoading();
        // Asks for the types ordered by id ascending, on page 1, with a page size of 999 so the
        // results fit in one large page.
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("1", "type", 0);
        params.put("id", "order", 0);
        params.put("asc", "sort", 0);
        params.put("1", "page", 0);
        params.put("999", "page_size", 10000);

        // Every request builds its own client with default SSL handling, HTTP port 80, HTTPS port
        // 443 and a 60000 ms timeout, and it adds the Authorization header only when the stored
        // token is non-empty.
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (application.getAppData().getToken() != null && application.getAppData().getToken().length() > 0)
            httpClient.addHeader("Authorization", application.getAppData().getToken());
        httpClient.get("https://api.shop.example/v3/finance/turnovertype", params.build(), new WalletListHandler(this));
    }

    public final void loadAccountList() {
        accountInfo = null;
        showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put("id", "order", 0);
        params.put("desc", "sort", 0);
        params.put("1", "page", 0);
        params.put("999", "page_size", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (application.getAppData().getToken() != null && application.getAppData().getToken().length() > 0)
            httpClient.addHeader("Authorization", application.getAppData().getToken());
        httpClient.get("https://api.shop.example/v3/account/list", params.build(), new WalletInfoHandler(this));
    }

    /**
     * idx is passed on to WalletBalanceHandler; only 1 shows the loading indicator, and the bus
     * event uses 2.
     */
    public void loadMemberInfo(final int idx) {
        if (idx == 1) showLoading();
        RequestParamsBuilder params = new RequestParamsBuilder();
        // A fresh timestamp goes with each call, so repeated requests differ in their query
        // string.
        String randNum = AppUtils.getTimestamp();
        params.put(randNum, "timestamp", 10000);

        // The member id from the app data forms part of the path, so this request targets the
        // current member.
        String url = "https://api.shop.example/v3/member/" + application.getAppData().getMemberId() + "/info";
        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (application.getAppData().getToken() != null && application.getAppData().getToken().length() > 0)
            httpClient.addHeader("Authorization", application.getAppData().getToken());
        httpClient.get(url, params.build(), new WalletBalanceHandler(this, idx));
    }

    public final void setupListView() {
        // The adapter is created only once; later calls reuse it and only tell it that records
        // changed.
        if (adapter == null) {
            adapter = new PointsAdapter(activity, records);
            lvWallet.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Each call registers a new refresh listener, which replaces the one set before.
        lvWallet.setOnRefreshListener(new WalletRefreshListener(this));
    }

    public void loadTurnover(final int idx) {
        if (idx == 1) showLoading();
        // 3 loads the next page, anything else starts again from the first page
        int page = idx == 3 ? records.size() / 20 + 1 : 1;
        RequestParamsBuilder params = new RequestParamsBuilder();
        params.put(queryType + "", "type", 0);
        params.put("id", "order", 0);
        params.put("desc", "sort", 0);
        params.put(page + "", "page", 0);
        params.put("20", "page_size", 10000);

        AsyncHttpClient httpClient = new AsyncHttpClient(false, 80, 443);
        httpClient.setTimeout(60000);
        if (application.getAppData().getToken() != null && application.getAppData().getToken().length() > 0)
            httpClient.addHeader("Authorization", application.getAppData().getToken());
        // Both idx and the computed page go to WalletRecordHandler, together with this activity.
        httpClient.get("https://api.shop.example/v3/finance/turnover", params.build(), new WalletRecordHandler(this, idx, page));
    }
}
