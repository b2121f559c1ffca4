/*
 * Applies one page of delivery orders from the server to AlbbOrderDeliveryActivity. Both outcomes
 * first log the body, hide the loading indicator and end the pull-to-refresh animation. On success
 * the parsed orders replace or extend the activity's list depending on mode, and the page total
 * sets the pull direction. The empty-warning layout then follows the list size, and refreshList
 * redraws with the server timestamp. A 401 errno opens login; any other failure empties the list
 * and redraws.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderDeliveryActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.AlbbDeliveryOrder;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryListResponseHandler extends JsonResponseHandler {
    public final AlbbOrderDeliveryActivity activity;
    /**
     * mode decides whether results replace the list (1 or 2) or are appended. page is the
     * requested page number, compared against the server's page total.
     */
    public final int mode, page;

    public DeliveryListResponseHandler(AlbbOrderDeliveryActivity activity, int mode, int page) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();

        // A failure with no body yields errno 0, so it takes the clearing branch and redraws with
        // an empty timestamp.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401) {
            activity.startActivity(new Intent(AlbbOrderDeliveryActivity.getActivity(activity), LoginActivity.class));
        } else {
            AlbbOrderDeliveryActivity.getOrderList(activity).clear();
            if (AlbbOrderDeliveryActivity.getOrderList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AlbbOrderDeliveryActivity.refreshList(activity, errorResponse != null ? errorResponse.optString("timestamp") : "");
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();

        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<AlbbDeliveryOrder> list = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject product = data.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so one bad element
                            // does not fail the whole page.
                            if (!(product instanceof JSONObject)) {
                                continue;
                            }

                            list.add(new AlbbDeliveryOrder(product));
                        }

                        // Modes 1 and 2 start over, so the list is cleared first. Mode 3, for
                        // example, keeps the earlier pages and appends this one.
                        if (mode == 1 || mode == 2) {
                            AlbbOrderDeliveryActivity.getOrderList(activity).clear();
                        }
                        if (list.size() > 0) {
                            AlbbOrderDeliveryActivity.getOrderList(activity).addAll(list);
                        }

                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta is read as a string and parsed again. If meta is missing, the empty
                        // string fails to parse and the exception is caught. The orders already
                        // added are kept, and the pull view stays in the BOTH mode set just above.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // Pull-up is turned off once the last page is reached. Page 3 with
                        // total_pages 3 gives PULL_FROM_START; page 2 of 3 keeps BOTH.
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
            // A nonzero errno in a successful response also empties the list, so the warning
            // layout is shown.
            AlbbOrderDeliveryActivity.getOrderList(activity).clear();
        }

        if (AlbbOrderDeliveryActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AlbbOrderDeliveryActivity.refreshList(activity, response.optString("timestamp"));
    }
}
