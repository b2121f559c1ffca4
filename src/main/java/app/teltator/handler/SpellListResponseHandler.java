/*
 * Applies a paged list response to SpellActivity. It builds SpellItems from result.data, merges
 * them into the activity's shared list, and sets the pull-to-refresh mode from the page count. It
 * then shows or hides the empty-state warning and calls applyFilter with the response timestamp.
 * The loadType and page given at construction decide whether old items are dropped and whether
 * pulling up stays enabled. A failure stops the indicators, opens LoginActivity for errno 401, and
 * otherwise empties the list.
 */
package app.teltator.handler;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.SpellActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.SpellItem;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpellListResponseHandler extends JsonResponseHandler {
    public final SpellActivity activity;
    /**
     * The page this request asked for. It is compared with meta.total_pages to decide whether more
     * pages can be pulled up.
     */
    public final int page;
    /**
     * Values 1 and 2 replace the list; any other value appends to it. SpellRefreshListener sends 3
     * for a pull-up.
     */
    public final int loadType;

    public SpellListResponseHandler(SpellActivity activity, int loadType, int page) {
        this.activity = activity;
        this.loadType = loadType;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvSpell.onRefreshComplete();
        int error = response.optInt("errno");
        if (error == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray list = result.optJSONArray("data");
                    if (list instanceof JSONArray) {
                        List<SpellItem> items = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.optJSONObject(i);
                            if (item instanceof JSONObject) {
                                items.add(new SpellItem(item));
                            }
                        }
                        // The list is cleared only after every entry has parsed, so a parse error
                        // keeps the previous items. Example: loadType 3 with 10 existing items and
                        // 5 new ones leaves 15; loadType 2 leaves 5.
                        if (loadType == 1 || loadType == 2) {
                            SpellActivity.getSpellItems(activity).clear();
                        }
                        if (items.size() > 0) {
                            SpellActivity.getSpellItems(activity).addAll(items);
                        }

                        // Reset to BOTH before meta is parsed. meta is read as a string and parsed
                        // again, and if that text is not a valid JSON object the constructor
                        // throws, leaving the mode at BOTH.
                        activity.lvSpell.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPage = meta.optInt("total_pages");
                        // Example: page 3 with total_pages 3 gives PULL_FROM_START and turns off
                        // pull-up, while page 2 of 3 keeps BOTH. A missing total_pages reads as 0,
                        // so any page of 0 or more ends paging.
                        if (page >= totalPage) {
                            activity.lvSpell.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvSpell.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            SpellActivity.getSpellItems(activity).clear();
        }
        // Checked after both errno branches, so the warning reflects the final list, including
        // items kept from earlier pages.
        if (SpellActivity.getSpellItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }

        String timestamp = response.optString("timestamp");
        SpellActivity.applyFilter(activity, timestamp);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvSpell.onRefreshComplete();

        // A null body reads as errno 0, so it empties the list instead of redirecting to login.
        int error = response != null ? response.optInt("errno") : 0;
        if (error == 401) {
            Intent intent = new Intent(SpellActivity.getHostActivity3(activity), LoginActivity.class);
            activity.startActivity(intent);
            // Returns before the list is touched or applyFilter runs, so a 401 leaves the current
            // items and filter state unchanged.
            return;
        }
        SpellActivity.getSpellItems(activity).clear();
        // The list was just cleared, so this branch always shows the warning.
        if (SpellActivity.getSpellItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        String timestamp = response != null ? response.optString("timestamp") : "";
        SpellActivity.applyFilter(activity, timestamp);

    }
}
