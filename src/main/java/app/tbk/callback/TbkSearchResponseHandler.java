/*
 * Parses one page of search results for TbkSearchActivity into its shared item list. Modes 1 and 2
 * replace the list, and any other mode appends. The total_pages value inside result.meta decides
 * whether pull-up loading stays available. Every path then toggles the empty warning and calls
 * refreshList so the grid matches the list.
 */
package app.tbk.callback;

import android.view.View;

import app.model.ProductInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbkSearchResponseHandler extends JsonResponseHandler {

    public final TbkSearchActivity activity;
    public final int mode;
    public final int page;

    public TbkSearchResponseHandler(TbkSearchActivity activity, int mode, int page) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        // The refresh indicator is stopped before any parsing, so it stops even if the body is
        // unusable.
        activity.gvTbk.onRefreshComplete();

        // optInt yields 0 for a missing errno, so a body without it takes the success path.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject oResult = response.optJSONObject("result");
                if (oResult instanceof JSONObject) {
                    JSONArray oData = oResult.optJSONArray("data");
                    if (oData instanceof JSONArray) {
                        List<ProductInfo> products = new ArrayList<>();
                        for (int i = 0; i < oData.length(); i++) {
                            JSONObject oProduct = oData.optJSONObject(i);
                            // Entries that are not JSON objects are skipped and add nothing to the
                            // page.
                            if (oProduct instanceof JSONObject) {
                                ProductInfo product = new ProductInfo(oProduct);
                                products.add(product);
                            }
                        }
                        // modes 1 and 2 start the list over; other modes append a page
                        if (mode == 1 || mode == 2) {
                            TbkSearchActivity.getItems(activity).clear();
                        }
                        if (products.size() > 0) {
                            TbkSearchActivity.getItems(activity).addAll(products);
                        }
                        activity.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);
                        String strMeta = oResult.optString("meta");
                        // If meta is not valid JSON, the constructor throws JSONException, and the
                        // catch leaves the grid in BOTH after the items were already updated.
                        JSONObject oMeta = new JSONObject(strMeta);
                        int totalPage = oMeta.optInt("total_pages");
                        // For example, page 2 with total_pages 2 allows pulling from the start
                        // only, while page 2 of 5 keeps both. A missing total_pages reads as 0, so
                        // pull-up is disabled.
                        if (page >= totalPage) {
                            activity.gvTbk.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A nonzero errno clears the items whatever the mode, so previously appended pages are
            // dropped as well.
            TbkSearchActivity.getItems(activity).clear();
        }
        if (TbkSearchActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        TbkSearchActivity.refreshList(activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.gvTbk.onRefreshComplete();

        // On transport failure the items are emptied first, so the warning layout is shown.
        TbkSearchActivity.getItems(activity).clear();
        if (TbkSearchActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        TbkSearchActivity.refreshList(activity);
    }
}
