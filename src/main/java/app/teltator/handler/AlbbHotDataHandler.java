/*
 * Turns the JSON reply for one page of AlbbHotActivity's grid into Product entries in the
 * activity's shared item list. Each callback ends the loading dialog and the refresh animation,
 * shows the warning layout only when the list ends up empty, and then reloads the adapter. Failure
 * empties the list; success either replaces or extends it according to refreshType, and the meta
 * page count decides whether pulling up for more stays possible.
 */
package app.teltator.handler;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbHotActivity;

import app.model.Product;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbHotDataHandler extends JsonResponseHandler {

    public final AlbbHotActivity activity;

    /**
     * Values 1 and 2 clear the list before adding the new page; any other value appends it.
     */
    public final int refreshType;

    /**
     * Compared with meta's total_pages to turn off pull-up loading on the last page.
     */
    public final int pageNumber;

    public AlbbHotDataHandler(AlbbHotActivity activity, int refreshType, int pageNumber) {
        this.activity = activity;
        this.refreshType = refreshType;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoading();
        activity.gvAlbb.onRefreshComplete();
        // The list is empty after this clear, so the warning layout becomes visible.
        AlbbHotActivity.getItems(activity).clear();
        if (AlbbHotActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AlbbHotActivity.reloadAdapter(activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoading();
        activity.gvAlbb.onRefreshComplete();
        // A reply without errno reads as 0 through optInt and is treated as a success.
        int errno = jsonObject.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = jsonObject.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<Product> tempItems = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.optJSONObject(i);
                            // Non-object entries in data are skipped.
                            if (object instanceof JSONObject) {
                                Product item = new Product(object);
                                tempItems.add(item);
                            }
                        }
                        if (refreshType == 1 || refreshType == 2) {
                            AlbbHotActivity.getItems(activity).clear();
                        }
                        if (tempItems.size() > 0) {
                            AlbbHotActivity.getItems(activity).addAll(tempItems);
                        }
                        // METAS
                        activity.gvAlbb.setMode(PullToRefreshBase.Mode.BOTH);
                        // A missing meta gives "", which JSONObject cannot parse; the exception is
                        // caught and the mode stays BOTH. Without total_pages the count is 0, so
                        // pull-up is turned off. Example: page 4 with total_pages 4 gives
                        // PULL_FROM_START; page 1 of 4 keeps BOTH.
                        JSONObject metas = new JSONObject(result.optString("meta"));
                        int totalPages = metas.optInt("total_pages");
                        if (pageNumber >= totalPages) {
                            activity.gvAlbb.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvAlbb.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Any nonzero errno empties the list, which shows the warning layout.
            AlbbHotActivity.getItems(activity).clear();
        }
        if (AlbbHotActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AlbbHotActivity.reloadAdapter(activity);
    }

}
