/*
 * Applies a street-list response to StreetActivity. Both callbacks first dismiss loading and end
 * the refresh animation. A failure with errno 401 opens login. Other failures, and successes with
 * a non-zero errno, empty the shared list. A zero errno parses result.data into AreaItem objects
 * that replace the list for pageMode 1 or 2 and are appended for other modes. Except for the login
 * redirect, each path finishes by toggling the empty-state warning and refreshing the adapter.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.StreetActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AreaItem;

public class StreetResponseHandler extends JsonResponseHandler {
    public final StreetActivity activity;
    /**
     * This is the load mode of the request: 1 and 2 clear before adding, and other values append.
     */
    public final int pageMode;

    public StreetResponseHandler(StreetActivity thisActivity, int pageMode) {
        activity = thisActivity;
        this.pageMode = pageMode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.lvLocation.onRefreshComplete();

        // With no response body, errno is taken as 0, so network errors clear the list rather than
        // opening login.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401)
            activity.startActivity(new Intent(StreetActivity.getHostActivity(activity), LoginActivity.class));
        else {
            // After the clear, the list is always empty here, so the warning becomes visible.
            StreetActivity.getLocationList(activity).clear();

            if (StreetActivity.getLocationList(activity).size() == 0)
                activity.layoutWarn.setVisibility(View.VISIBLE);
            else
                activity.layoutWarn.setVisibility(View.GONE);

            StreetActivity.refreshAdapter(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvLocation.onRefreshComplete();

        // An absent errno becomes 0 and is handled as success.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                AreaItem areaInfo;
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray locations = result.optJSONArray("data");
                    if (locations instanceof  JSONArray) {
                        List<AreaItem> locationList = new ArrayList<>();
                        for (int i = 0; i < locations.length(); i++) {
                            JSONObject location = locations.optJSONObject(i);
                            // Non-object entries are passed over.
                            if (location instanceof  JSONObject) {
                                areaInfo = new AreaItem(location);
                                locationList.add(areaInfo);
                            }
                        }

                        // modes 1 and 2 replace the list, other modes append to it
                        if (pageMode == 1 || pageMode == 2)
                            StreetActivity.getLocationList(activity).clear();

                        // An empty page changes nothing, so appended results from earlier pages
                        // remain.
                        if (locationList.size() > 0)
                            StreetActivity.getLocationList(activity).addAll(locationList);
                    }
                }
            } catch (Exception e) {
                // Failures are logged and swallowed, and the warning and adapter updates still
                // follow.
                e.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list in every mode.
            StreetActivity.getLocationList(activity).clear();
        }

        if (StreetActivity.getLocationList(activity).size() == 0)
            activity.layoutWarn.setVisibility(View.VISIBLE);
        else
            activity.layoutWarn.setVisibility(View.GONE);

        // Refreshing last lets the adapter draw the list's final contents.
        StreetActivity.refreshAdapter(activity);
    }
}
