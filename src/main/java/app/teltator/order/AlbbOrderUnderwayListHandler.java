/*
 * Applies one page of an order list reply to AlbbOrderUnderwayActivity's shared order list.
 * loadType and page come from the request: loadType 1 or 2 replaces the list, any other value
 * appends to it, and page is compared with meta.total_pages to decide whether pull-up loading
 * stays on. Both callbacks end the refresh gesture, and every path except a 401 resets the warning
 * layout and redraws through refreshList.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AlbbOrderUnderwayInfo;

public class AlbbOrderUnderwayListHandler extends JsonResponseHandler {
    public final AlbbOrderUnderwayActivity activity;
    public final int loadType;
    public final int page;

    public AlbbOrderUnderwayListHandler(AlbbOrderUnderwayActivity activity, int loadType, int page){
        this.activity = activity;
        this.loadType = loadType;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Runs in both callbacks so the pull gesture that started this request stops showing as in
        // progress.
        activity.lvOrder.onRefreshComplete();
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            activity.startActivity(new Intent(AlbbOrderUnderwayActivity.getBaseActivity(activity), LoginActivity.class));
        } else {
            // A non-401 failure empties the list, so the size check below always shows layoutWarn,
            // and refreshList gets the body's timestamp, or "" when there is no body.
            AlbbOrderUnderwayActivity.getOrderList(activity).clear();
            if (AlbbOrderUnderwayActivity.getOrderList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AlbbOrderUnderwayActivity.refreshList(activity, errorResponse != null ? errorResponse.optString("timestamp") : "");
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject resultObject = response.optJSONObject("result");
                if (resultObject instanceof JSONObject) {
                    JSONArray jsonArray = resultObject.optJSONArray("data");
                    if (jsonArray instanceof JSONArray) {
                        List<AlbbOrderUnderwayInfo> orderList = new ArrayList<>();
                        // Array entries that are not JSON objects are skipped, so orderList can be
                        // shorter than the array.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject instanceof JSONObject) {
                                AlbbOrderUnderwayInfo item = new AlbbOrderUnderwayInfo(jsonObject);
                                orderList.add(item);
                            }
                        }
                        // Types 1 and 2 replace the list; type 3, sent by a pull-up, keeps earlier
                        // pages and appends, e.g. 20 held plus 20 new makes 40.
                        if (loadType == 1 || loadType == 2) {
                            AlbbOrderUnderwayActivity.getOrderList(activity).clear();
                        }
                        if (orderList.size() > 0)
                            AlbbOrderUnderwayActivity.getOrderList(activity).addAll(orderList);

                        // BOTH is set before meta is parsed, so when "meta" is missing, optString
                        // gives "", new JSONObject throws, and the catch leaves pull-up enabled.
                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(resultObject.optString("meta"));
                        int totalPage = meta.optInt("total_pages");
                        // On page 2 of 3 pull-up stays on; on page 3 of 3, or when total_pages is
                        // absent and reads 0, only pull-down remains.
                        if (page < totalPage) {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno drops all held orders, whatever the load type.
            AlbbOrderUnderwayActivity.getOrderList(activity).clear();
        }

        if (AlbbOrderUnderwayActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // Reached after every success callback, including parse errors, with the top-level
        // timestamp or "" when it is absent.
        AlbbOrderUnderwayActivity.refreshList(activity, response.optString("timestamp"));
    }
}
