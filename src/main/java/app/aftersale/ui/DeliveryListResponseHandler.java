/*
 * Fills DeliveryActivity's list of delivery companies from a JSON reply. Each object in
 * result.data becomes a CompanyInfo, and the batch replaces the shared list for type 1 or 2 or is
 * appended for any other type. Every success path, and every failure other than 401, ends by
 * showing the warning layout when the list is empty and refreshing the adapter. A 401 failure
 * opens LoginActivity and leaves the list as it was.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import app.model.CompanyInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.DeliveryActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryListResponseHandler extends JsonResponseHandler {
    public final DeliveryActivity activity;
    /**
     * Set once in the constructor, so each request needs its own handler to carry its mode.
     */
    public final int type;

    public DeliveryListResponseHandler(DeliveryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        // Ended before parsing, so the pull indicator stops even if parsing throws.
        activity.lvDelivery.onRefreshComplete();
        // A missing errno reads as 0 and takes the success branch.
        int errNo = response.optInt("errno");
        if (errNo == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    // Here data is an array of companies; if it is not an array, nothing is
                    // changed and the current list stays.
                    JSONArray arr = result.optJSONArray("data");
                    if (arr instanceof JSONArray) {
                        List<CompanyInfo> list = new ArrayList<CompanyInfo>();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject json = arr.optJSONObject(i);
                            // Non-object entries are dropped, so an array of 5 with one null
                            // builds 4 CompanyInfo items.
                            if (json instanceof JSONObject) {
                                CompanyInfo info = new CompanyInfo(json);
                                list.add(info);
                            }
                        }
                        // types 1 and 2 replace the list, other types append to it
                        if (type == 1 || type == 2) {
                            DeliveryActivity.getDeliveryList(activity).clear();
                        }
                        // An empty batch leaves the list unchanged in append mode; in replace mode
                        // the list ends empty and the warning shows.
                        if (list.size() > 0) {
                            DeliveryActivity.getDeliveryList(activity).addAll(list);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception from a CompanyInfo constructor lands here before the clear, so the
                // old list survives.
                e.printStackTrace();
            }
        } else {
            DeliveryActivity.getDeliveryList(activity).clear();
        }
        if (DeliveryActivity.getDeliveryList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        DeliveryActivity.refreshAdapter(activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.lvDelivery.onRefreshComplete();
        // A null body gives errno 0 and falls through to the clearing branch.
        int errNo = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errNo == 401) {
            Intent intent = new Intent(DeliveryActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // The list was just cleared, so this makes the warning visible.
            DeliveryActivity.getDeliveryList(activity).clear();
            if (DeliveryActivity.getDeliveryList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            DeliveryActivity.refreshAdapter(activity);
        }
    }
}
