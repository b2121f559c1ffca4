/*
 * Applies one page of the failed-order list response to the activity's shared order list. The mode
 * and page fixed at request time decide whether the list is replaced or appended to, and whether
 * pull-up loading stays enabled. Both callbacks stop the refresh animation, show layoutWarn when
 * the list ends up empty and store the response's timestamp on the activity; a 401 failure opens
 * the login screen instead.
 */
package app.teltator.order;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.AlbbOrderFailInfo;

public class FailOrderListHandler extends JsonResponseHandler {
    public final AlbbOrderFailActivity activity;
    /**
     * Request mode: 1 and 2 clear the list before adding the new page, while any other value
     * appends. FailOrderRefreshListener passes 2 for pull-down and 3 for pull-up.
     */
    public final int mode;
    /**
     * Page number of this request, compared with total_pages to decide whether another page can be
     * pulled up.
     */
    public final int page;
    public FailOrderListHandler(AlbbOrderFailActivity albbOrderFailActivity, int mode, int page) {
        activity = albbOrderFailActivity;
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        activity.logJson(errorResponse);
        activity.dismissLoading();
        // Ends the pull-to-refresh animation on every failure, including a 401.
        activity.lvOrder.onRefreshComplete();


        // A missing body counts as errno 0, so it falls through to clearing the list.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if(errno == 401) {
            // 授权服务错误重新登录
            activity.startActivity(new Intent(AlbbOrderFailActivity.getLoginContext(activity), LoginActivity.class));
            return;
        }

        // 清空暂时无数据
        AlbbOrderFailActivity.getOrderList(activity).clear();
        // Right after the clear the list is empty, so any non-401 failure shows layoutWarn.
        if(AlbbOrderFailActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // Stores an empty timestamp when the failure carried no body.
        AlbbOrderFailActivity.setTimestamp(activity, errorResponse != null ? errorResponse.optString("timestamp") : "");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        activity.lvOrder.onRefreshComplete();

        // optInt yields 0 when errno is absent, so such a body is parsed as a page.
        int errno = response.optInt("errno");
        if(errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if ((result instanceof JSONObject)) {
                    JSONArray dataArray = result.optJSONArray("data");
                    if ((dataArray instanceof JSONArray)) {
                        List<AlbbOrderFailInfo> orderInfoList = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject data = dataArray.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the page can hold
                            // fewer orders than the array has elements.
                            if ((data instanceof JSONObject)) {
                                AlbbOrderFailInfo orderInfo = new AlbbOrderFailInfo(data);
                                orderInfoList.add(orderInfo);
                            }
                        }
                        if(mode == 1 || mode == 2) {
                            // 模式 1 和 2（下拉刷新）时清空列表
                            AlbbOrderFailActivity.getOrderList(activity).clear();
                        }
                        if(orderInfoList.size() > 0) {
                            AlbbOrderFailActivity.getOrderList(activity).addAll(orderInfoList);
                        }
                        // Set before meta is read: if "meta" is missing, optString gives "" and
                        // the JSONObject constructor throws, leaving pull-up enabled.
                        activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);

                        // optString turns a nested meta object into text, which is parsed back
                        // into a JSONObject here.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int total_page = meta.optInt("total_pages");
                        // With page 3 and total_pages 3 only pull-down stays, so nothing further
                        // loads. A missing total_pages reads as 0, which disables pull-up for any
                        // page of 0 or more.
                        if(page >= total_page) {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.lvOrder.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // A non-zero errno empties the list without a toast, so only layoutWarn tells the
            // user.
            AlbbOrderFailActivity.getOrderList(activity).clear();
        }

        // Checked after every success path, so an empty first page or an emptied list shows the
        // warning.
        if(AlbbOrderFailActivity.getOrderList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }

        // The timestamp is stored whatever errno was.
        AlbbOrderFailActivity.setTimestamp(activity, response.optString("timestamp"));
    }
}
