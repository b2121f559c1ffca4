/*
 * Applies the server reply for one favourites load to FavourActivity. It ends the loading and
 * pull-refresh indicators, then fills the ProductInfo items list when the current type is
 * non-empty and the Product entries list otherwise. It sets the grid's pull mode from the reported
 * page total, then shows or hides the empty warning and rebuilds the matching adapter. Each
 * handler carries one request's page and pageCount in final fields.
 */
package app.account;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.my.FavourActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Product;
import app.model.ProductInfo;

public class FavourResponseHandler extends JsonResponseHandler {
    /**
     * A page of 1 or 2 makes the reply replace the list; any other value, such as 3, appends to
     * it.
     */
    public final int page;
    /**
     * Compared with the server's total_pages to decide whether pulling up for more stays possible.
     */
    public final int pageCount;
    public final FavourActivity activity;

    public FavourResponseHandler(FavourActivity activity, int page, int pageCount) {
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Refresh completion is signalled on failure too, so the pull header does not stay
        // showing.
        activity.gvFavour.onRefreshComplete();

        // A failed load empties the list for the current type, so the warning always becomes
        // visible here and the adapter is rebuilt with no rows.
        if(FavourActivity.getCurrentType(activity).length()>0) {
            FavourActivity.getItems(activity).clear();
            if (FavourActivity.getItems(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            FavourActivity.invokeSetupItemAdapter(activity);
        }else {
            FavourActivity.getEntries(activity).clear();
            if (FavourActivity.getEntries(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            FavourActivity.invokeSetupEntryAdapter(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.gvFavour.onRefreshComplete();

        // errno 0 means success; any other errno clears the current list below and falls through
        // to the empty warning.
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject resultObject = response.optJSONObject("result");
                // A missing result or data leaves the list and the grid mode untouched, but the
                // warning and adapter are still refreshed at the end.
                if (resultObject instanceof JSONObject) {
                    JSONArray dataArray = resultObject.optJSONArray("data");
                    if (dataArray instanceof JSONArray) {
                        if (FavourActivity.getCurrentType(activity).length() > 0) {
                            List<ProductInfo> productInfos = new ArrayList<>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject object = dataArray.optJSONObject(i);
                                // Elements that are not objects are skipped, so the list can end
                                // up shorter than data.
                                if (object instanceof JSONObject) {
                                    ProductInfo info = new ProductInfo(object);
                                    productInfos.add(info);
                                }
                            }
                            // Parsing finishes before this clear, so if a model constructor
                            // throws, the catch leaves the old list in place.
                            if (page == 1 || page == 2) {
                                FavourActivity.getItems(activity).clear();
                            }
                            // For example, page 3 with 10 parsed rows keeps the existing rows and
                            // adds the 10 after them.
                            if (productInfos.size() > 0) {
                                FavourActivity.getItems(activity).addAll(productInfos);
                            }
                        } else {
                            List<Product> products = new ArrayList<>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject object = dataArray.optJSONObject(i);
                                if (object instanceof JSONObject) {
                                    Product product = new Product(object);
                                    products.add(product);
                                }
                            }
                            if (page == 1 || page == 2) {
                                FavourActivity.getEntries(activity).clear();
                            }
                            if (products.size() > 0) {
                                FavourActivity.getEntries(activity).addAll(products);
                            }
                        }

                        // BOTH is set first; if reading meta throws, the catch leaves this mode in
                        // place.
                        activity.gvFavour.setMode(PullToRefreshBase.Mode.BOTH);

                        // meta is taken as text and parsed again; optString renders a nested
                        // object as its JSON text, so either form parses.
                        JSONObject meta = new JSONObject(resultObject.optString("meta"));
                        int countPage = meta.optInt("total_pages");
                        // total_pages falls back to 0 when absent, which turns pull-up off. For
                        // example, pageCount 3 with total_pages 3 gives PULL_FROM_START, while
                        // pageCount 2 with 5 keeps BOTH.
                        if (pageCount >= countPage) {
                            activity.gvFavour.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvFavour.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors are only printed; the warning and adapter update below still run on
                // whatever the list now holds.
                e.printStackTrace();
            }
        } else {
            if (FavourActivity.getCurrentType(activity).length() > 0) {
                FavourActivity.getItems(activity).clear();
            } else {
                FavourActivity.getEntries(activity).clear();
            }
        }

        // Runs for every successful reply: the warning shows exactly when the current list is
        // empty, then the adapter for that list is rebuilt so the grid reflects it.
        if (FavourActivity.getCurrentType(activity).length() > 0) {
            if (FavourActivity.getItems(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            FavourActivity.invokeSetupItemAdapter(activity);
        } else {
            if (FavourActivity.getEntries(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            FavourActivity.invokeSetupEntryAdapter(activity);
        }
    }

}
