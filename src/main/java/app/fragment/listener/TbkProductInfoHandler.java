/*
 * Saves the top banner data to the fragment's cache when the reply has no error, and stores an
 * empty string when it has one. A failed request writes nothing. Only the success path hides the
 * loading indicator.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.TbkFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the top-banner response. Both outcomes end by building the top banner and then calling
 * requestCategoryList, so the next load in the chain always runs.
 */
public class TbkProductInfoHandler extends JsonHttpResponseHandler {
    public final TbkFragment fragment;

    public TbkProductInfoHandler(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadTopBanner();
        fragment.requestCategoryList();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        fragment.hideLoading();
        // A missing errno reads as 0, so such a reply is taken as success.
        if (response.optInt("errno") == 0) {
            try
            {
                JSONObject result = response.optJSONObject("result");
                // If result is not a JSON object, nothing is cached and the old banner data stays.
                if (result instanceof JSONObject)
                {
                    TbkFragment.topBannerCache(fragment).saveTbkTopBanner(result.optString("data"));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // An error reply overwrites the cached top banner with an empty string.
            TbkFragment.topBannerCacheOnError(fragment).saveTbkTopBanner("");
        }

        fragment.loadTopBanner();
        fragment.requestCategoryList();
    }
}
