/*
 * Caches the top banner data from the server, then has the fragment load the top banner and the
 * first grid page. Success and failure both finish with those calls, so the first page is
 * requested even when this request fails. The cache is written only on success.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.AlbbFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlbbSortHandler extends JsonHttpResponseHandler {
    public final AlbbFragment fragment;

    public AlbbSortHandler(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadTopBanner();
        fragment.loadGridPage(1);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        fragment.hideLoading();
        // A missing errno reads as 0 and counts as success.
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    AlbbFragment.topBannerCache(fragment).saveAlbbTopBanner(result.optString("data"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On an error reply the cached banner becomes an empty string.
            AlbbFragment.topBannerCacheOnError(fragment).saveAlbbTopBanner("");
        }

        fragment.loadTopBanner();
        fragment.loadGridPage(1);
    }
}
