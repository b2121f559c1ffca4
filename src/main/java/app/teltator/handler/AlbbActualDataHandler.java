/*
 * Turns the JSON reply for one page of AlbbActualActivity's grid into SpellItem entries in the
 * activity's shared item list. Both callbacks first end the loading dialog and the refresh
 * animation, then show the warning layout only when the list is empty, then pass the reply's
 * timestamp to refreshAdapter. Failure empties the list, while success replaces or extends it by
 * refreshType and uses the meta page count to decide whether pull-up loading stays on.
 */
package app.teltator.handler;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;

import app.model.SpellItem;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbActualDataHandler extends JsonResponseHandler {

    public final AlbbActualActivity activity;

    /**
     * In onSuccess, 1 and 2 clear the list before the new items go in; any other value appends
     * them.
     */
    public final int refreshType;

    /**
     * Page this reply answers; once it reaches meta's total_pages, pull-up loading is turned off.
     */
    public final int pageNumber;

    public AlbbActualDataHandler(AlbbActualActivity activity, int refreshType, int pageNumber) {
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
        // After this clear the list is empty, so the check below shows the warning layout.
        AlbbActualActivity.getItems(activity).clear();
        if (AlbbActualActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // A failure can arrive without a body, so a null reply passes an empty timestamp.
        AlbbActualActivity.refreshAdapter(activity, jsonObject == null ? "" : jsonObject.optString("timestamp"));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoading();
        activity.gvAlbb.onRefreshComplete();
        // optInt gives 0 when errno is absent, so such a reply is handled as a success.
        int errno = jsonObject.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = jsonObject.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<SpellItem> tempItems = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.optJSONObject(i);
                            // Entries in data that are not objects are skipped instead of failing
                            // the whole page.
                            if (object instanceof JSONObject) {
                                SpellItem item = new SpellItem(object);
                                tempItems.add(item);
                            }
                        }
                        if (refreshType == 1 || refreshType == 2) {
                            AlbbActualActivity.getItems(activity).clear();
                        }
                        if (tempItems.size() > 0) {
                            AlbbActualActivity.getItems(activity).addAll(tempItems);
                        }
                        // METAS
                        activity.gvAlbb.setMode(PullToRefreshBase.Mode.BOTH);
                        // optString gives "" when meta is missing, and parsing "" throws
                        // JSONException, so the catch keeps the BOTH mode set just above. A meta
                        // without total_pages yields 0, turning pull-up off for any page of 0 or
                        // more. Example: page 3 of total_pages 3 gives PULL_FROM_START; page 2
                        // keeps BOTH.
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
            // A nonzero errno empties the list, so the warning layout is shown.
            AlbbActualActivity.getItems(activity).clear();
        }
        if (AlbbActualActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AlbbActualActivity.refreshAdapter(activity, jsonObject.optString("timestamp"));
    }

}
