/*
 * Handles one page of products for the grid. It parses the page into ProductInfo objects, merges
 * them into the fragment's shared product list and sets which pull directions the grid allows.
 * Refresh modes 1 and 2 replace the list, and any other mode appends. Each outcome ends the
 * refresh animation, shows the empty view when the list is empty and redraws the grid.
 */
package app.fragment.listener;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.fragment.TbkFragment;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ProductInfo;

public class TbkListHandler extends JsonResponseHandler {
    public final TbkFragment fragment;
    /**
     * Chooses whether the list is cleared before this page's items are added.
     */
    public final int refreshMode;
    /**
     * The requested page; it is checked against total_pages to spot the last page.
     */
    public final int pageNumber;

    public TbkListHandler(TbkFragment fragment, int refreshMode, int pageNumber) {
        this.fragment = fragment;
        this.refreshMode = refreshMode;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        fragment.showJson(errorResponse);
        fragment.hideLoading();
        fragment.gvTbk.onRefreshComplete();

        // On failure the list is emptied, so the check below finds size 0 and shows the empty
        // view.
        TbkFragment.productList(fragment).clear();

        if (TbkFragment.productList(fragment).size() == 0) {
            TbkFragment.emptyView(fragment).setVisibility(View.VISIBLE);
        } else {
            TbkFragment.emptyView(fragment).setVisibility(View.GONE);
        }

        TbkFragment.refreshProductGrid(fragment);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        fragment.showJson(response);
        fragment.hideLoading();
        fragment.gvTbk.onRefreshComplete();

        if (response.optInt("errno") == 0) {
            try
            {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject)
                {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray)
                    {
                        List<ProductInfo> products = new ArrayList<ProductInfo>();

                        for (int i = 0; i < data.length(); i++)
                        {
                            JSONObject item = data.optJSONObject(i);
                            // Non-object entries are skipped, so fewer products than data entries
                            // may be added.
                            if (item instanceof JSONObject)
                            {
                                products.add((new ProductInfo(item)));
                            }
                        }

                        // Example: with 20 stored items and a page of 10, mode 1 leaves 10 items
                        // while mode 3 leaves 30.
                        if (refreshMode == 1 || refreshMode == 2)
                        {
                            TbkFragment.productList(fragment).clear();
                        }

                        if (products.size() > 0)
                        {
                            TbkFragment.productList(fragment).addAll(products);
                        }

                        // Set before meta is parsed, so when meta is absent or unparsable and the
                        // catch is taken, both directions stay enabled.
                        fragment.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);

                        JSONObject meta = new JSONObject(result.optString("meta"));

                        int totalPages = meta.optInt("total_pages");

                        // Example: page 2 with total_pages 5 keeps both directions, and page 5 of
                        // 5 leaves only pull-down. A missing total_pages reads as 0, so every page
                        // then counts as the last.
                        if (pageNumber >= totalPages)
                        {
                            // last page
                            fragment.gvTbk.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        else
                        {
                            fragment.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } else {
            // An error reply empties the list regardless of refresh mode.
            TbkFragment.productList(fragment).clear();
        }

        // If errno is 0 but result or data is missing, the list keeps its previous contents and
        // this check uses that size.
        if (TbkFragment.productList(fragment).size() == 0) {
            TbkFragment.emptyView(fragment).setVisibility(View.VISIBLE);
        } else {
            TbkFragment.emptyView(fragment).setVisibility(View.GONE);
        }

        TbkFragment.refreshProductGrid(fragment);
    }
}
