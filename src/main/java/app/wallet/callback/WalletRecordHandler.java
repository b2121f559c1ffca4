/*
 * Fills the wallet screen's turnover list from a paged response. Refresh modes 1 and 2 replace the
 * shown records, any other mode appends, and the page number decides whether pull-up loading stays
 * enabled. Every path ends the refresh animation, shows or hides the empty-state warning by record
 * count, and redraws the list, except a 401 failure, which opens the login screen instead.
 */
package app.wallet.callback;

import android.content.Intent;
import android.view.View;

import app.model.PointsRecord;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 钱包流水处理器
 */
public class WalletRecordHandler extends JsonResponseHandler {

    public final WalletActivity activity;
    /**
     * Values 1 and 2 clear the list before adding; any other value, such as 3, appends to it.
     */
    public final int refreshMode;
    /**
     * The page this response answers, compared with meta.total_pages.
     */
    public final int page;

    public WalletRecordHandler(WalletActivity activity, int refreshMode, int page) {
        this.activity = activity;
        this.refreshMode = refreshMode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // The refresh indicator is stopped before any branch, so the list does not stay in its
        // refreshing state after an error.
        activity.lvWallet.onRefreshComplete();
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(WalletActivity.getRecordLoginContext(activity), LoginActivity.class));
            return;
        }
        // Any failure other than 401 drops the shown records, so the list redraws empty.
        WalletActivity.getRecords(activity).clear();
        if (WalletActivity.getRecords(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        WalletActivity.refreshList(activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvWallet.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<PointsRecord> recordList = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                PointsRecord record = new PointsRecord(item);
                                recordList.add(record);
                            }
                        }
                        // Clearing happens even when the new page is empty, so a refresh that
                        // returns no items shows the warning.
                        if (refreshMode == 1 ||
                                refreshMode == 2) {
                            WalletActivity.getRecords(activity).clear();
                        }
                        if (recordList.size() > 0) {
                            WalletActivity.getRecords(activity).addAll(recordList);
                        }
                        activity.lvWallet.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta is read as a string and parsed again. If it is absent, parsing
                        // fails and the exception is caught after the records were already added,
                        // leaving pull-up on.
                        JSONObject meta = new JSONObject((result.optString("meta")));
                        int totalPages = meta.optInt("total_pages");
                        // With page 3 and total_pages 3, loading more stops; with page 1 of 3,
                        // pull-up stays on.
                        if (page >= totalPages) {
                            activity.lvWallet.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvWallet.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno also empties the list rather than keeping the earlier records.
            WalletActivity.getRecords(activity).clear();
        }
        if (WalletActivity.getRecords(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        WalletActivity.refreshList(activity);
    }

}
