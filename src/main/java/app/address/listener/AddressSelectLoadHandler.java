/*
 * Handles the JSON reply of the paged address list request for the address picker. Both callbacks
 * log the reply, hide loading and end the pull-to-refresh animation. They then update the
 * activity's shared address list, show the empty-state layout when that list is empty and refresh
 * the adapter. mode decides whether parsed items replace or extend the list. page is compared with
 * the server's page count to decide whether pull-up loading stays enabled.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;

import app.model.AddressInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AddressSelectActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取地址列表请求回调
 */
public class AddressSelectLoadHandler extends JsonResponseHandler {
    public final AddressSelectActivity activity;
    /**
     * 1 or 2 clears the list before adding new items. The refresh listener passes 2 for pull-down
     * and 3 for pull-up, so 3 appends the next page.
     */
    public final int mode;
    /**
     * Page number this request asked for, checked against total_pages after parsing.
     */
    public final int page;

    public AddressSelectLoadHandler(AddressSelectActivity activity, int mode, int page) {
        this.activity = activity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvAddress.onRefreshComplete();
        // Except for errno 401, a failed request empties the list, so the size check that follows
        // finds zero and shows the empty-state layout.
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AddressSelectActivity.getActivity(activity), LoginActivity.class));
        } else {
            AddressSelectActivity.getAddressList(activity).clear();
            if (AddressSelectActivity.getAddressList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AddressSelectActivity.refreshAdapter(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvAddress.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    //解析列表
                    JSONArray arrList = result.optJSONArray("data");
                    if (arrList instanceof JSONArray) {
                        JSONObject obj;
                        //解析数据
                        List<AddressInfo> addressList = new ArrayList<>();
                        for (int i = 0; i < arrList.length(); i++) {
                            obj = arrList.optJSONObject(i);
                            // Entries that are not JSON objects are skipped rather than failing
                            // the whole page.
                            if (obj instanceof JSONObject) {
                                AddressInfo address = new AddressInfo(obj);
                                addressList.add(address);
                            }
                        }
                        //加载列表数据模式--清空原List，replace或刷新mode
                        if (mode == 1 || mode == 2) {
                            AddressSelectActivity.getAddressList(activity).clear();
                        }
                        //将数据插入到List
                        if (addressList.size() > 0) {
                            AddressSelectActivity.getAddressList(activity).addAll(addressList);
                        }
                        //判断分页情况
                        activity.lvAddress.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta is read as a string and parsed again, so it works whether the
                        // server sends it as a nested object or as JSON text. If it can't be
                        // parsed, the exception is caught with pull-up still enabled from the line
                        // above.
                        String metaStr = result.optString("meta");
                        JSONObject metaObj = new JSONObject(metaStr);
                        int total_page = metaObj.optInt("total_pages");
                        // Example: page 3 with total_pages 3 sets PULL_FROM_START, so only
                        // pull-down refresh remains; page 2 of 3 keeps both directions.
                        if (page >= total_page) {
                            activity.lvAddress.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvAddress.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno clears the list whatever the mode.
            AddressSelectActivity.getAddressList(activity).clear();
        }
        if (AddressSelectActivity.getAddressList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AddressSelectActivity.refreshAdapter(activity);
    }
}
