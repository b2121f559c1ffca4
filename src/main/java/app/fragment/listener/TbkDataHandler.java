/*
 * Stores the category reply through the fragment's helper, then starts the next request. A failure
 * leaves the stored value untouched. A success with errno 0 stores the data field as text, and any
 * other errno empties it.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.TbkFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the category-list response. Both outcomes build the categories from the cache and then
 * call requestRecommendProducts, so the next load in the chain always runs.
 */
public class TbkDataHandler extends JsonHttpResponseHandler {
    public final TbkFragment fragment;

    public TbkDataHandler(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadCategories();
        fragment.requestRecommendProducts();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        // Only the success path hides the loading view here.
        fragment.hideLoading();
        if (response.optInt("errno") == 0) {
            JSONObject result = response.optJSONObject("result");
            if (result instanceof JSONObject) {
                // optString gives "" when data is missing. An errno of 0 with no result object
                // leaves the stored value as it was.
                fragment.helper.setTbkCategory(result.optString("data"));
            }
        } else {
            fragment.helper.setTbkCategory("");
        }
        // This runs after the store above, so categories built from the helper see this reply's
        // value.
        fragment.loadCategories();
        fragment.requestRecommendProducts();
    }
}
