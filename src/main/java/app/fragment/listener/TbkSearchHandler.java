/*
 * Writes the second banner data to the fragment's cache when the reply has no error, and stores an
 * empty string when it has one. A failed request leaves the cache alone. hideLoading runs only on
 * success.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.TbkFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the second-banner response. Both outcomes build the second banner and then call
 * requestProducts(1), so the next load always runs.
 */
public class TbkSearchHandler extends JsonHttpResponseHandler {
    public final TbkFragment fragment;

    public TbkSearchHandler(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadSecondBanner();
        fragment.requestProducts(1);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);

        fragment.hideLoading();

        // errno defaults to 0 when absent, so such a reply counts as success.
        if (response.optInt("errno") == 0) {
            try
            {
                JSONObject result = response.optJSONObject("result");
                // When result is not a JSON object nothing is saved, and the earlier cached value
                // stays.
                if (result instanceof JSONObject)
                {
                    TbkFragment.secondBannerCache(fragment).saveTbkSecondBanner(result.optString("data"));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // An error reply replaces the cached second banner with an empty string.
            TbkFragment.secondBannerCacheOnError(fragment).saveTbkSecondBanner("");
        }

        fragment.loadSecondBanner();
        fragment.requestProducts(1);
    }
}
