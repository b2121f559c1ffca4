/*
 * Applies one page of the wait-deliver order list to the activity's shared orders, empty-state
 * layout and pull-to-refresh mode. Modes 1 and 2 replace the loaded orders, and other modes append
 * the page. The page is compared with the server's total_pages to decide whether loading more
 * stays possible. Both callbacks stop the refresh indicator and finish by passing the response
 * timestamp to refreshAdapter.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import app.model.OrderDetail;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WaitDeliverListHandler extends JsonResponseHandler {

    public final AlbbOrderWaitDeliverActivity activity;
    /**
     * The mode passed to loadOrders decides whether this response replaces or extends the orders.
     */
    public final int mode;
    /**
     * The page that was requested, compared with total_pages to decide whether pull-up stays
     * enabled.
     */
    public final int page;

    public WaitDeliverListHandler(AlbbOrderWaitDeliverActivity activity, int mode, int page) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The indicator stops before the 401 check, so it also stops on the path that opens the
        // login screen.
        activity.lvOrder.onRefreshComplete();
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderWaitDeliverActivity.getActivityHandle(activity), LoginActivity.class));
        } else {
            // Any failure other than 401 drops all loaded orders, which makes the empty-state
            // layout visible.
            AlbbOrderWaitDeliverActivity.getOrders(activity).clear();
            if (AlbbOrderWaitDeliverActivity.getOrders(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AlbbOrderWaitDeliverActivity.refreshAdapter(activity, response == null ? "" : response.optString("timestamp"));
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
                        List<OrderDetail> items = new ArrayList<>();
                        OrderDetail info;
                        for (int i = 0; i < itemsInfo.length(); i++) {
                            JSONObject iteminfo = itemsInfo.optJSONObject(i);
                            if (iteminfo instanceof JSONObject) {
                                info = new OrderDetail(iteminfo);
                                items.add(info);
                            }
                        }
                        // Pull-down (2) and the other full reload value (1) discard the old
                        // orders. Pull-up (3) keeps them and adds this page at the end.
                        if (mode == 1 || mode == 2) {
                            AlbbOrderWaitDeliverActivity.getOrders(activity).clear();
                        }
                        if (items.size() > 0) {
                            AlbbOrderWaitDeliverActivity.getOrders(activity).addAll(items);
                        }
                        // Pull-up is enabled before meta is parsed, so a meta that is missing or
                        // not JSON throws and leaves it enabled.
                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // On the last page pull-up is turned off: page 2 of total_pages 2 leaves
                        // only pull-down. A missing total_pages reads as 0 and turns it off for
                        // any page.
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
            // A non-zero errno clears the orders regardless of mode.
            AlbbOrderWaitDeliverActivity.getOrders(activity).clear();
        }
        // This runs after every success callback, including caught parse errors, so the
        // empty-state view matches the list.
        if (AlbbOrderWaitDeliverActivity.getOrders(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }

        AlbbOrderWaitDeliverActivity.refreshAdapter(activity, response.optString("timestamp"));
    }
}
