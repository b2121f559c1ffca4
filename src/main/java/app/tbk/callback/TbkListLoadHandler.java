/*
 * Handles the JSON reply to a product list request for TbkListActivity. Each reply is logged,
 * closes the loading indicator and ends the grid's refresh before the shared product list is
 * touched. On errno 0 it parses result.data into ProductInfo objects, clears the list first for
 * modes 1 and 2 and appends otherwise. It then uses result.meta.total_pages to decide whether
 * pull-up stays enabled. Every path ends by toggling the empty-state warning and calling
 * TbkListActivity.refresh.
 */
package app.tbk.callback;

import android.view.View;

import app.model.ProductInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbkListLoadHandler extends JsonResponseHandler {
    /**
     * mode is the load kind (TbkListRefreshListener requests 2 on pull-down and 3 on pull-up);
     * page is the requested page number, compared with total_pages below.
     */
    public final int mode,page;
    public final TbkListActivity activity;

    public TbkListLoadHandler(TbkListActivity tbkListActivity, int loadMode, int pageIndex) {
        activity = tbkListActivity;
        mode = loadMode;
        page=pageIndex;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.gvTbk.onRefreshComplete();
        // A failed request empties the list even when it was loading a further page, so the check
        // below always shows the warning.
        TbkListActivity.getProducts(activity).clear();
        if(TbkListActivity.getProducts(activity).size()==0){
            activity.layoutWarn.setVisibility(View.VISIBLE);
        }else{
            activity.layoutWarn.setVisibility(View.GONE);
        }
        TbkListActivity.refresh(activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.gvTbk.onRefreshComplete();
        if(response.optInt("errno")==0){
            try{
                JSONObject jsonResult=response.optJSONObject("result");
                if(jsonResult instanceof JSONObject){
                    JSONArray jsonArray= jsonResult.optJSONArray("data");
                    if(jsonArray instanceof JSONArray){
                        List<ProductInfo> list=new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject item=jsonArray.optJSONObject(i);
                            // Entries that are not JSON objects are skipped instead of aborting
                            // the whole page.
                            if(item instanceof JSONObject){
                                ProductInfo product=new ProductInfo(item);
                                list.add(product);
                            }
                        }
                        // modes 1 and 2 replace the current items instead of appending
                        if(mode==1||mode==2){
                            TbkListActivity.getProducts(activity).clear();
                        }
                        // When appending, as in mode 3, an empty page leaves the existing items
                        // untouched.
                        if(list.size()>0){
                            TbkListActivity.getProducts(activity).addAll(list);
                        }
                        activity.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta is read as a string and parsed again; a missing meta gives an empty
                        // string, the parse throws, and the catch leaves the mode at BOTH, with
                        // the page's items already added.
                        JSONObject itemMeta = new JSONObject(jsonResult.optString("meta"));
                        int total_pages = itemMeta.optInt("total_pages");
                        // Example: page 3 with total_pages 3 turns off pull-up and leaves only
                        // pull-down; a missing total_pages reads as 0, which also turns it off.
                        if (page >= total_pages) {
                            activity.gvTbk.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvTbk.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }else{
            // A nonzero errno also clears the list, whatever the mode.
            TbkListActivity.getProducts(activity).clear();
        }
        // The warning layout follows whether the shared list ended up empty, and refresh runs
        // after every outcome so the grid redraws from that list.
        if(TbkListActivity.getProducts(activity).size()==0){
            activity.layoutWarn.setVisibility(View.VISIBLE);
        }else{
            activity.layoutWarn.setVisibility(View.GONE);
        }
        TbkListActivity.refresh(activity);
    }
}
