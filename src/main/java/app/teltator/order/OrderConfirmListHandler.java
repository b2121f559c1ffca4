/*
 * Applies one page of the wait-confirm order list to the activity's shared order list, empty-state
 * layout and pull-to-refresh mode. The mode given by the caller decides whether the page replaces
 * the list (1 or 2) or is appended to it (any other value). The page number is compared with the
 * server's total_pages to decide whether pull-up stays enabled. Both callbacks stop the refresh
 * indicator and end by passing the response timestamp to refreshList.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import app.model.AlbbOrderWaitConfirmInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderConfirmListHandler extends JsonResponseHandler {

    public final AlbbOrderWaitConfirmActivity activity;
    /**
     * These hold the mode and page the request was made with, so the response is applied the same
     * way.
     */
    public final int mode, page;

    public OrderConfirmListHandler(AlbbOrderWaitConfirmActivity activity, int mode, int page) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The refresh indicator is stopped before the 401 check, so it also stops when the login
        // screen opens.
        activity.lvOrder.onRefreshComplete();
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitConfirmActivity.getContextActivity(activity), LoginActivity.class));
        } else {
            // Any failure other than 401 empties the list, so the empty-state layout is shown and
            // refreshList gets an empty timestamp if there is no body.
            AlbbOrderWaitConfirmActivity.getOrderList(activity).clear();
            if (AlbbOrderWaitConfirmActivity.getOrderList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AlbbOrderWaitConfirmActivity.refreshList(activity, response != null ? response.optString("timestamp") : "");
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            JSONArray itemsInfo;
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    itemsInfo = result.optJSONArray("data");
                    if (itemsInfo instanceof JSONArray) {
                        List<AlbbOrderWaitConfirmInfo> items = new ArrayList<>();
                        AlbbOrderWaitConfirmInfo info;
                        for (int i = 0; i < itemsInfo.length(); i++) {
                            JSONObject iteminfo = itemsInfo.optJSONObject(i);
                            if (iteminfo instanceof JSONObject) {
                                info = new AlbbOrderWaitConfirmInfo(iteminfo);
                                items.add(info);
                            }
                        }
                        // Modes 1 and 2 replace the list with this page. Other modes, such as 3
                        // from pull-up, append to what is already loaded.
                        if (mode == 1 || mode == 2) {
                            AlbbOrderWaitConfirmActivity.getOrderList(activity).clear();
                        }
                        if (items.size() > 0) {
                            AlbbOrderWaitConfirmActivity.getOrderList(activity).addAll(items);
                        }
                        // BOTH is set before meta is parsed, so a missing or non-JSON meta throws
                        // into the catch and leaves pull-up enabled.
                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // Pull-up is turned off once the loaded page reaches the last one: page 3
                        // with total_pages 3 allows only pull-down. A missing total_pages reads as
                        // 0, so any page turns it off.
                        if (page >= totalPages) {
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
            // A non-zero errno empties the list whatever the mode.
            AlbbOrderWaitConfirmActivity.getOrderList(activity).clear();
        }
        // This runs for every success callback, parse errors included, so the empty-state layout
        // always matches the list's current size.
        if (AlbbOrderWaitConfirmActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }

        AlbbOrderWaitConfirmActivity.refreshList(activity, response.optString("timestamp"));
    }
}
