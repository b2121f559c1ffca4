/*
 * Turns the My tab's ad-list reply into banner pages. Both callbacks first pass the raw reply to
 * showJson. Only a success whose result holds a data array swaps the banner's adapter, so a
 * missing result or data also keeps the current pages.
 */
package app.fragment.listener;

import app.adapter.BannerGoodsAdapter;
import app.model.Advertisement;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanrotro.dzyp.fragment.MyFragment;
import com.youth.banner.indicator.CircleIndicator;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the My tab's banner with the ads of the reply. A failure or a nonzero errno leaves the
 * banner as it was.
 */
public class BannerLoadHandler extends JsonHttpResponseHandler {
    public final MyFragment fragment;

    public BannerLoadHandler(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        // optInt gives 0 for a missing or non-numeric errno, so a reply with no errno at all
        // counts as success here.
        if (response.optInt("errno") == 0) {
            JSONObject result = response.optJSONObject("result");
            if (result instanceof JSONObject) {
                JSONArray data = result.optJSONArray("data");
                if (data instanceof JSONArray) {
                    List<Advertisement> ads = new ArrayList<>();
                    // Entries that are not JSON objects are skipped. An empty array still installs
                    // an adapter, with no ads.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        if (item instanceof JSONObject) {
                            ads.add(new Advertisement(item));
                        }
                    }
                    // Every such reply installs a new adapter in place of the old one. Pages
                    // rotate every 5000 ms, which is 5 seconds, and the observer ties the banner
                    // to the activity's lifecycle.
                    fragment.bannerMy.setAdapter(new BannerGoodsAdapter(ads, fragment.activity))
                            .addBannerLifecycleObserver(fragment.activity)
                            .setIndicator(new CircleIndicator(fragment.activity))
                            .setLoopTime(5000);
                }
            }
        }
    }
}
