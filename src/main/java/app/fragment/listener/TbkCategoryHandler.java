/*
 * Writes the recommend list from the server into the fragment's cache when the reply carries no
 * error, and stores an empty string when it does. A failed request writes nothing to the cache.
 * Only the success path calls hideLoading.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.TbkFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the recommend-list response. Both outcomes build the recommend list and then call
 * requestAdListTypeTwo, so the next load in the chain always runs.
 */
public class TbkCategoryHandler extends JsonHttpResponseHandler {
    public final TbkFragment fragment;

    public TbkCategoryHandler(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadRecommendProducts();
        fragment.requestAdListTypeTwo();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        fragment.hideLoading();
        // optInt returns 0 when errno is missing, so a reply without it is treated as success.
        if (response.optInt("errno") == 0) {
            try
            {
                JSONObject result = response.optJSONObject("result");
                // If result is not a JSON object, nothing is saved and the previously cached list
                // stays.
                if (result instanceof JSONObject)
                {
                    // The data field is saved as raw text; optString turns a missing field into an
                    // empty string.
                    TbkFragment.recommendCache(fragment).saveTbkRecommendList(result.optString("data"));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // A non-zero errno stores an empty string in place of any earlier list.
            TbkFragment.recommendCacheOnError(fragment).saveTbkRecommendList("");
        }

        fragment.loadRecommendProducts();
        fragment.requestAdListTypeTwo();
    }
}
