/*
 * Caches flash sale data from the server, then has the fragment load flash sales for a timestamp
 * and load products. On success the timestamp comes from the response. On failure it comes from
 * the error body, or from AppUtils.getServerTime when the body has none. Both outcomes make the
 * same two calls in the same order.
 */
package app.fragment.listener;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.AlbbFragment;

import app.picture.AppUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class AlbbTimestampHandler extends JsonHttpResponseHandler {
    public final AlbbFragment fragment;

    public AlbbTimestampHandler(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        // errorResponse is null when the request fails without a JSON body; with no time given, the
        // flash sales count from the device clock, as the first draw does
        String timestamp = errorResponse != null ? errorResponse.optString("timestamp") : "";
        fragment.loadFlashSales(timestamp.isEmpty() ? AppUtils.getServerTime() : timestamp);
        fragment.loadProducts();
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
                if (result instanceof JSONObject)
                {
                    AlbbFragment.flashSaleCache(fragment).saveAlbbFlashSales(result.optString("data"));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // An error reply replaces the cached flash sales with an empty string.
            AlbbFragment.flashSaleCacheOnError(fragment).saveAlbbFlashSales("");
        }

        // The timestamp is read from the top level of the response, not from result. optString
        // gives an empty string when it is absent, and this path passes that string on unchanged.
        fragment.loadFlashSales(response.optString("timestamp"));
        fragment.loadProducts();
    }
}
