/*
 * Applies one page of the footprints list to FootPrintsActivity. The activity keeps two lists,
 * items of ProductInfo and entries of Product, and getCurrentType picks between them: a non-empty
 * type uses items and an empty one uses entries. A success parses result.data into the chosen
 * list, clearing the list first for a replacing refresh, then sets the pull directions from
 * result.meta.total_pages. Every path ends the refresh spinner, shows layoutWarn when the chosen
 * list is empty and rebuilds the matching adapter.
 */
package app.account;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;

import app.model.ProductInfo;
import app.model.Product;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FootPrintsHandler extends JsonResponseHandler {
    public final FootPrintsActivity activity;
    /**
     * With refreshMode 1 or 2, a success replaces the list, and with any other value it appends
     * the page.
     */
    public final int refreshMode;
    /**
     * The page this reply belongs to, compared with total_pages to decide whether pull-up may load
     * more.
     */
    public final int page;

    public FootPrintsHandler(final FootPrintsActivity activity, final int refreshMode, final int page) {
        this.activity = activity;
        this.refreshMode = refreshMode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.activity.logJson(errorResponse);
        this.activity.dismissLoading();
        activity.gvFootprints.onRefreshComplete();
        // On failure the chosen list is cleared, so the warning layout is shown and the adapter is
        // rebuilt with no rows.
        if (FootPrintsActivity.getCurrentType(this.activity).length() > 0) {
            FootPrintsActivity.getItems(this.activity).clear();
            if (FootPrintsActivity.getItems(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }
            FootPrintsActivity.invokeSetupItemAdapter(this.activity);
        } else {
            FootPrintsActivity.getEntries(this.activity).clear();
            if (FootPrintsActivity.getEntries(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }
            FootPrintsActivity.invokeSetupEntryAdapter(this.activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.activity.logJson(response);
        this.activity.dismissLoading();
        activity.gvFootprints.onRefreshComplete();

        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray items = result.optJSONArray("data");
                    if (items instanceof JSONArray) {
                        // The type is read when the reply arrives, not when the request was sent,
                        // so the page goes into whichever list is current at that moment.
                        if (FootPrintsActivity.getCurrentType(this.activity).length() > 0) {
                            List<ProductInfo> _items = new ArrayList<>();
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject obj = items.optJSONObject(i);
                                // Elements of data that are not objects are skipped instead of
                                // failing the page.
                                if (obj instanceof JSONObject) {
                                    _items.add(new ProductInfo(obj));
                                }
                            }

                            // Example: on a 20-row list, a reply of 10 rows with mode 2 leaves 10
                            // rows, and the same reply with mode 3 leaves 30.
                            if (refreshMode == 1 || refreshMode == 2) {
                                FootPrintsActivity.getItems(this.activity).clear();
                            }
                            if (_items.size() > 0) {
                                FootPrintsActivity.getItems(this.activity).addAll(_items);
                            }
                        } else {
                            List<Product> _entries = new ArrayList<>();
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject obj = items.optJSONObject(i);
                                if (obj instanceof JSONObject) {
                                    _entries.add(new Product(obj));
                                }
                            }

                            if (refreshMode == 1 || refreshMode == 2) {
                                FootPrintsActivity.getEntries(this.activity).clear();
                            }
                            if (_entries.size() > 0) {
                                FootPrintsActivity.getEntries(this.activity).addAll(_entries);
                            }
                        }

                        // BOTH is set before meta is parsed. If meta is missing or is not an
                        // object, the constructor throws, the catch prints the error and both
                        // directions stay enabled. The list has already been updated by then.
                        this.activity.gvFootprints.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPages = meta.optInt("total_pages");
                        // Example: page 3 with total_pages 3 allows pull from start only, which
                        // stops load-more, while page 2 keeps BOTH. A missing total_pages reads as
                        // 0, which disables pull-up for any non-negative page.
                        if (page >= totalPages) {
                            this.activity.gvFootprints.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            this.activity.gvFootprints.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno clears the current list, so the warning shows instead of stale
            // rows.
            if (FootPrintsActivity.getCurrentType(this.activity).length() > 0) {
                FootPrintsActivity.getItems(this.activity).clear();
            } else {
                FootPrintsActivity.getEntries(this.activity).clear();
            }
        }

        // Shared by success and non-zero errno: the warning layout is visible exactly when the
        // chosen list is empty, then the matching adapter is set up again.
        if (FootPrintsActivity.getCurrentType(this.activity).length() > 0) {
            if (FootPrintsActivity.getItems(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }
            FootPrintsActivity.invokeSetupItemAdapter(this.activity);
        } else {
            if (FootPrintsActivity.getEntries(this.activity).size() == 0) {
                this.activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                this.activity.layoutWarn.setVisibility(View.GONE);
            }
            FootPrintsActivity.invokeSetupEntryAdapter(this.activity);
        }
    }
}
