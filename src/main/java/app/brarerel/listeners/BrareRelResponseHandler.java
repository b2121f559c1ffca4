/*
 * Applies a JSON reply for a page of orders to BrareRelActivity. It stops the loading dialog and
 * the refresh animation, replaces or extends the order list returned by getOrders, shows the
 * warning layout when that list is empty and refreshes the adapter. The loadMode and pageNum
 * stored per request decide between replacing and appending, and whether pull-up paging remains
 * available.
 */
package app.brarerel.listeners;

import android.content.Intent;
import android.view.View;

import app.model.OrderSummary;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrareRelResponseHandler extends JsonResponseHandler {
    public final BrareRelActivity activity;
    /**
     * Load mode of the request: 1 or 2 clears the list before adding, and other values append.
     */
    public final int loadMode;
    /**
     * Page that was requested, checked against total_pages after a successful parse.
     */
    public final int pageNum;

    public BrareRelResponseHandler(BrareRelActivity activity, int loadMode, int pageNum) {
        this.activity = activity;
        this.loadMode = loadMode;
        this.pageNum = pageNum;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        // Loading indicators are stopped first, so they end whatever branch follows, including the
        // 401 redirect.
        this.activity.logJson(response);
        this.activity.dismissLoading();
        this.activity.lvBrareRel.onRefreshComplete();

        // For errno 401, LoginActivity is started and the method returns without touching the
        // orders or the adapter; a null body skips this check.
        if (response != null && response.optInt("errno") == 401) {
            BrareRelActivity activity = this.activity;
            activity.startActivity(new Intent(BrareRelActivity.getActivity(activity), LoginActivity.class));
            return;
        }

        // For other failures the list is emptied, so the warning layout becomes visible and the
        // adapter shows no rows.
        BrareRelActivity.getOrders(this.activity).clear();
        if (BrareRelActivity.getOrders(this.activity).size() == 0) {
            this.activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            this.activity.layoutWarn.setVisibility(View.GONE);
        }

        BrareRelActivity.refreshAdapter(this.activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        this.activity.logJson(response);
        this.activity.dismissLoading();
        this.activity.lvBrareRel.onRefreshComplete();

        // optInt returns 0 when errno is missing, so such a body counts as a success; any other
        // non-zero code clears the list.
        int errno = response.optInt("errno");
        switch (errno) {
            case 0:
                try {
                    JSONObject result = response.optJSONObject("result");
                    // If result or data is absent, the current orders stay as they were.
                    if (result instanceof JSONObject) {
                        JSONArray data = result.optJSONArray("data");
                        if (data instanceof JSONArray) {
                            List<OrderSummary> dataList = new ArrayList<>();

                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jOrder = data.optJSONObject(i);
                                // Entries that are not JSON objects are skipped and the rest of
                                // the page is kept.
                                if (jOrder instanceof JSONObject) {
                                    dataList.add(new OrderSummary(jOrder));
                                }
                            }

                            // modes 1 and 2 start again from the first page
                            if (loadMode == 1
                                    || loadMode == 2) {
                                BrareRelActivity.getOrders(this.activity).clear();
                            }

                            if (dataList.size() > 0) {
                                BrareRelActivity.getOrders(this.activity).addAll(dataList);
                            }

                            this.activity.lvBrareRel.setMode(PullToRefreshBase.Mode.BOTH);

                            // meta is read as a string and parsed again. If that fails, the catch
                            // below prints the exception, the orders added above remain and the
                            // mode stays BOTH.
                            JSONObject meta = new JSONObject(result.optString("meta"));
                            int totalPageNum = meta.optInt("total_pages");
                            // Example: page 4 of 4 allows only pull-down, and page 1 of 4 keeps
                            // both directions. A missing total_pages reads as 0, which turns
                            // paging off for any non-negative page.
                            if (this.pageNum >= totalPageNum) {
                                this.activity.lvBrareRel.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                this.activity.lvBrareRel.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                BrareRelActivity.getOrders(this.activity).clear();
                break;
        }

        // Common tail for every success code: the warning shows only if the list ended up empty,
        // and the adapter then reflects the list.
        if (BrareRelActivity.getOrders(this.activity).size() == 0) {
            this.activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            this.activity.layoutWarn.setVisibility(View.GONE);
        }

        BrareRelActivity.refreshAdapter(this.activity);
    }
}
