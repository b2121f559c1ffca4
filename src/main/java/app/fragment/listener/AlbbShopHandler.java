/*
 * Stores the second banner data the server returns, then asks the fragment to load the second
 * banner and the category list. Success and failure both end with those two calls, so they run
 * whatever the network outcome. Only a successful reply writes the cache.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.AlbbFragment;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class AlbbShopHandler extends JsonHttpResponseHandler {
    public final AlbbFragment fragment;

    public AlbbShopHandler(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.loadSecondBanner();
        fragment.loadAlibabaCategories();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        fragment.hideLoading();
        // errno defaults to 0 when absent, so a reply without it is treated as success.
        if (response.optInt("errno") == 0) {
            new ArrayList<>();

            try
            {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject)
                {
                    // The data field is saved as raw text; when it is missing, optString saves an
                    // empty string.
                    AlbbFragment.secondBannerCache(fragment).saveAlbbSecondBanner(result.optString("data"));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // An error reply stores an empty string, overwriting whatever banner data was cached
            // before.
            AlbbFragment.secondBannerCacheOnError(fragment).saveAlbbSecondBanner("");
        }

        fragment.loadSecondBanner();
        fragment.loadAlibabaCategories();
    }
}
