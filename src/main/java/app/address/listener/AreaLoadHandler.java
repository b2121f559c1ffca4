/*
 * Handles the JSON reply of the area list request. Both callbacks log the reply, hide loading and
 * end the refresh animation. They then update the activity's shared location list, toggle the
 * empty-state layout on its size and refresh the adapter. Unlike the address list handler, it
 * reads no paging data and never changes the pull mode.
 */
package app.address.listener;

import android.content.Intent;
import android.view.View;

import app.model.AreaItem;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.address.AreaActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取地区列表请求回调
 */
public class AreaLoadHandler extends JsonResponseHandler {
    public final AreaActivity activity;
    /**
     * 1 or 2 replaces the list contents with the parsed items; any other value, such as the 3 sent
     * on pull-up, appends them.
     */
    public final int mode;

    public AreaLoadHandler(AreaActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvLocation.onRefreshComplete();
        // Any failure other than errno 401 empties the list, which makes the warning layout
        // visible.
        if (response != null && response.optInt("errno") == 401) {
            activity.startActivity(new Intent(AreaActivity.getHostActivity(activity), LoginActivity.class));
        } else {
            AreaActivity.getLocationList(activity).clear();
            if (AreaActivity.getLocationList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            AreaActivity.refreshAdapter(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.lvLocation.onRefreshComplete();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    //解析列表
                    JSONArray arrList = result.optJSONArray("data");
                    if (arrList instanceof JSONArray) {
                        JSONObject obj;
                        //解析数据
                        List<AreaItem> locationList = new ArrayList<>();
                        for (int i = 0; i < arrList.length(); i++) {
                            obj = arrList.optJSONObject(i);
                            // Entries in data that are not objects are skipped.
                            if (obj instanceof JSONObject) {
                                AreaItem addressInfo = new AreaItem(obj);
                                locationList.add(addressInfo);
                            }
                        }
                        //加载列表数据模式--清空原List，replace或刷新mode
                        if (mode == 1 || mode == 2) {
                            // Example: with 10 areas held and 5 parsed, mode 2 leaves 5 and mode 3
                            // leaves 15.
                            AreaActivity.getLocationList(activity).clear();
                        }
                        //将数据插入到List
                        if (locationList.size() > 0) {
                            AreaActivity.getLocationList(activity).addAll(locationList);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse exception is only printed. The list keeps whatever state it reached, and
                // the empty-state check below still runs.
                e.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list whatever the mode.
            AreaActivity.getLocationList(activity).clear();
        }
        if (AreaActivity.getLocationList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        AreaActivity.refreshAdapter(activity);
    }
}
