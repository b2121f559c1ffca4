package app.address.listener;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AddressInfo;

/**
 * Applies one page of address-list data to AddressActivity. Each outcome first dismisses loading
 * and ends the list's refresh animation. A failure opens the login screen on errno 401 and
 * otherwise empties the shared list. A success with errno 0 parses result.data into AddressInfo
 * objects, then replaces or appends them by pageMode. It compares page with meta.total_pages to
 * decide whether pulling up stays enabled. Every path except the login redirect ends by setting
 * the empty-state warning and redrawing.
 */
public class AddressResponseHandler extends JsonResponseHandler {
    public final AddressActivity activity;
    /**
     * This is the mode the request was made with. Values 1 and 2 clear the address list before
     * adding, and any other value appends.
     */
    public final int pageMode;
    /**
     * This is the requested page number, compared with total_pages to decide whether more pages
     * remain.
     */
    public final int page;

    public AddressResponseHandler(AddressActivity thisActivity, int pageMode, int page) {
        activity = thisActivity;
        this.pageMode = pageMode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // The refresh animation is stopped before branching, so it ends even when the screen then
        // switches to login.
        activity.lvAddress.onRefreshComplete();

        // With no error body, errno falls back to 0, so a network failure takes the clearing
        // branch rather than the login redirect.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401)
            activity.startActivity(new Intent(AddressActivity.getHostActivity(activity), LoginActivity.class));
        else {
            // A failure other than 401 discards the addresses already shown. The list is then
            // empty, so the warning layout becomes visible.
            AddressActivity.getAddresses(activity).clear();

            if (AddressActivity.getAddresses(activity).size() == 0)
                activity.layoutWarn.setVisibility(View.VISIBLE);
            else
                activity.layoutWarn.setVisibility(View.GONE);

            AddressActivity.refresh(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvAddress.onRefreshComplete();

        // A missing errno reads as 0 through optInt, so a body without one is treated as success.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                AddressInfo addressInfo;
                JSONObject result = response.optJSONObject("result");
                // A missing result or data leaves the list as it was, but control still reaches
                // the warning update and redraw below.
                if (result instanceof JSONObject) {
                    JSONArray locations = result.optJSONArray("data");
                    if (locations instanceof  JSONArray) {
                        List<AddressInfo> addressList = new ArrayList<>();
                        for (int i = 0; i < locations.length(); i++) {
                            JSONObject location = locations.optJSONObject(i);
                            // Entries in data that are not objects are skipped instead of failing
                            // the whole page.
                            if (location instanceof  JSONObject) {
                                addressInfo = new AddressInfo(location);
                                addressList.add(addressInfo);
                            }
                        }

                        // modes 1 and 2 replace the list, other modes append to it
                        if (pageMode == 1 || pageMode == 2)
                            AddressActivity.getAddresses(activity).clear();

                        // Adding only when something parsed means an empty page in append mode
                        // keeps the earlier pages in place.
                        if (addressList.size() > 0)
                            AddressActivity.getAddresses(activity).addAll(addressList);

                        // Setting BOTH before meta is parsed means that if meta fails to parse,
                        // the catch below leaves both pull directions enabled.
                        activity.lvAddress.setMode(PullToRefreshBase.Mode.BOTH);
                        JSONObject obj = new JSONObject(result.optString("meta"));
                        // For example, page 3 with total_pages 3 disables pull-up, while page 1
                        // with total_pages 3 keeps both directions. A meta without total_pages
                        // gives 0, so any page from 0 up counts as the last.
                        int total_pages = obj.optInt("total_pages");
                        // on the last page only pull-to-refresh stays enabled
                        if (page >= total_pages) {
                            activity.lvAddress.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvAddress.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are only logged. Addresses added before the exception stay, and the
                // warning and redraw below still run.
                e.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list whatever the page mode, so an error while loading
            // more also drops the earlier pages.
            AddressActivity.getAddresses(activity).clear();
        }

        if (AddressActivity.getAddresses(activity).size() == 0)
            activity.layoutWarn.setVisibility(View.VISIBLE);
        else
            activity.layoutWarn.setVisibility(View.GONE);

        // The redraw runs last so the adapter sees the list in its final state.
        AddressActivity.refresh(activity);
    }
}
