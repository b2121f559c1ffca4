/*
 * Turns the JSON reply of an order-list request into the activity's shared order list and
 * pull-to-refresh state. On errno 0 it parses result.data into OrderInfo objects, replaces or
 * appends them according to mode, and uses result.meta to stop pulling up at the last page. Any
 * other errno empties the list. Both success paths show the empty-state layout when the list ends
 * up empty and hand the reply's timestamp to the adapter, while a failure with errno 401 opens the
 * login screen instead.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbOrderListHandler extends JsonResponseHandler {
    public final AlbbOrderReturnActivity activity;
    /**
     * Modes 1 and 2 replace the list; any other value appends to it.
     */
    public final int mode;
    /**
     * The page this request asked for, compared with total_pages to decide whether more pages can
     * load.
     */
    public final int pageNumber;

    public AlbbOrderListHandler(AlbbOrderReturnActivity activity, int mode, int pageNumber) {
        // 1.初次进入，2.刷新，3.加载更多
        this.activity = activity;
        this.mode = mode;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The pull indicator is ended before parsing, so it stops even when the parsing below
        // throws.
        activity.lvOrder.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray dataArray = result.optJSONArray("data");
                    if (dataArray instanceof JSONArray) {
                        // Rows are collected apart from the shared list, so it is cleared only
                        // after the whole data array has been read; entries that are not objects
                        // are skipped.
                        List<OrderInfo> arr = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.optJSONObject(i);
                            if (jsonObject instanceof JSONObject) {
                                OrderInfo order = new OrderInfo(jsonObject);
                                arr.add(order);
                            }
                        }
                        if (mode == 1 || mode == 2) {
                            AlbbOrderReturnActivity.getOrderList(activity).clear();
                        }
                        if (arr.size() > 0) {
                            AlbbOrderReturnActivity.getOrderList(activity).addAll(arr);
                        }
                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta arrives as a string and is parsed again. If it is not a JSON object
                        // the constructor throws and the catch logs it; rows already added stay,
                        // and the mode stays BOTH from the line above.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // Page 3 of 3 allows only pull-down refresh, and page 2 of 3 keeps both
                        // directions. A missing total_pages reads as 0, so any page counts as the
                        // last.
                        if (pageNumber >= totalPages) {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list in every mode, so an error while loading more also
            // drops the rows already shown.
            AlbbOrderReturnActivity.getOrderList(activity).clear();
        }
        // This runs after every success branch, including a caught parse exception, so the
        // empty-state layout follows the list's final size.
        if (AlbbOrderReturnActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        String timestamp = response.optString("timestamp");
        AlbbOrderReturnActivity.updateAdapterKeyword(activity, timestamp);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();
        // response can be null here. Only a body with errno 401 leads to login, and that path
        // returns before the list is touched.
        if (response != null && response.optInt("errno") == 401) {
            Intent intent = new Intent(AlbbOrderReturnActivity.getOwnerActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        // Every other failure empties the list, so the size check below always shows the
        // empty-state layout.
        AlbbOrderReturnActivity.getOrderList(activity).clear();
        if (AlbbOrderReturnActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // The null check is needed here because failures may arrive without a body.
        String timestamp = response != null ? response.optString("timestamp") : "";
        AlbbOrderReturnActivity.updateAdapterKeyword(activity, timestamp);
    }
}
