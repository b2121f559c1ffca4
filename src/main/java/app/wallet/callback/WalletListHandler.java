/*
 * Builds the wallet screen's account tabs from the account-list response. Each returned account
 * becomes an inflated tab showing its name, and each tab gets a TabClickListener for switching.
 * The first tab gets a 10 dp left margin, its type becomes the selected type, and the arrow icon
 * is made visible and centered under it once laid out. When at least one tab exists,
 * pull-to-refresh is limited to pulling from the top and member info is loaded with argument 1.
 */
package app.wallet.callback;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.WalletAccount;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import app.picture.DensityUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 钱包列表处理器
 */
public class WalletListHandler extends JsonResponseHandler {

    public final WalletActivity activity;

    public WalletListHandler(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body, the throwable's text is shown as a toast when there is one.
        if (errorResponse == null) {
            activity.dismissLoading();
            if (throwable != null) {
                activity.showToast(throwable.toString());
            }
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // errno 401 opens the login screen instead of showing a message.
        if (errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(WalletActivity.getListLoginContext(activity), LoginActivity.class));
            return;
        }
        String errmsg = errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        // Accounts are collected first, so tabs are built only from items that are
                        // JSON objects.
                        List<WalletAccount> accountList = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                WalletAccount account = new WalletAccount(item);
                                accountList.add(account);
                            }
                        }
                        // An empty list builds no tabs and does not load member info, leaving the
                        // arrow and list as they were.
                        if (accountList.size() > 0) {
                            for (int i = 0; i < accountList.size(); i++) {
                                WalletAccount acct = accountList.get(i);
                                // The tab is inflated without a parent, so it gets layout params
                                // only from addView. They are read below only after it has been
                                // added.
                                LinearLayout box = (LinearLayout) LayoutInflater.from(WalletActivity.getInflaterContext(activity))
                                        .inflate(R.layout.wallet_tab_item, null);
                                TextView tvAcct = box.findViewById(R.id.tv_tab);
                                tvAcct.setText(acct.getName());
                                WalletActivity.getEmptyLayout(activity).addView(box);
                                if (i == 0) {
                                    WalletActivity.getArrowIcon(activity).setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) box.getLayoutParams();
                                    params.leftMargin = DensityUtil.dp2px(WalletActivity.getDensityContext(activity), 10f);
                                    box.setLayoutParams(params);
                                    // Centering is posted because the new tab has no position or
                                    // width until the next layout pass.
                                    box.post(new IndicatorCenterTask(WalletListHandler.this, box));
                                    WalletActivity.setSelectedType(activity, acct.getType());
                                }
                                // Every tab, including the first, gets its own listener carrying
                                // that tab's view and account.
                                box.setOnClickListener(new TabClickListener(WalletListHandler.this, box, acct));
                            }
                            // Pull-up stays off here; WalletRecordHandler turns it on when more
                            // turnover pages exist.
                            activity.lvWallet.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            activity.loadMemberInfo(1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }

}
