/*
 * Fills the bean mall grid from a paged list reply of exchange items. refreshMode decides whether
 * the parsed items replace or extend the list shared through BeanMallActivity.getItems.
 * requestedPage is compared with meta.total_pages to decide whether pulling up for more stays
 * enabled. Both callbacks end the pull-to-refresh animation. Apart from the 401 redirect, they
 * then toggle the empty warning layout by the final list size and call
 * BeanMallActivity.refreshList to redraw.
 */
package app.bean.handler;

import android.content.Intent;
import android.view.View;

import app.model.ExchangeItem;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanMallListHandler extends JsonResponseHandler {

    public final BeanMallActivity activity;
    public final int refreshMode;
    public final int requestedPage;

    public BeanMallListHandler(BeanMallActivity activity, int refreshMode, int requestedPage) {
        this.activity = activity;
        this.refreshMode = refreshMode;
        this.requestedPage = requestedPage;
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.gvBean.onRefreshComplete();

        // A null body is treated as errno 0, so a bodiless failure falls through to the list reset
        // below rather than to the login redirect.
        int errno = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errno == 401) {
            Intent intent = new Intent(BeanMallActivity.getHostOwner(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        // On failure the list is emptied, so the size check that follows shows the warning layout.
        BeanMallActivity.getItems(activity).clear();
        if (BeanMallActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        BeanMallActivity.refreshList(activity);
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        activity.gvBean.onRefreshComplete();

        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        List<ExchangeItem> items = new ArrayList<ExchangeItem>();
                        // Entries that are not JSON objects are skipped, so the parsed count can
                        // be smaller than data.length().
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.optJSONObject(i);
                            if (jsonObject instanceof JSONObject) {
                                ExchangeItem item = new ExchangeItem(jsonObject);
                                items.add(item);
                            }
                        }

                        // 模式 1 或 2 时替换现有列表
                        if (refreshMode == 1 || refreshMode == 2) {
                            BeanMallActivity.getItems(activity).clear();
                        }
                        // Any other refreshMode appends: for example, 10 shown items plus 10
                        // parsed gives 20, while mode 1 with an empty page leaves 0 and shows the
                        // warning.
                        if (items.size() > 0) {
                            BeanMallActivity.getItems(activity).addAll(items);
                        }

                        // 根据分页信息改变刷新模式
                        activity.gvBean.setMode(PullToRefreshBase.Mode.BOTH);
                        // meta is read as text and parsed again; a missing meta yields "" and the
                        // constructor throws, which the catch absorbs after the items were already
                        // added and the mode set to BOTH.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int total_pages = meta.optInt("total_pages");
                        // For example, requestedPage 3 of total_pages 3 limits pulling to the top
                        // edge, ending load-more; a missing total_pages reads 0, which any page of
                        // 0 or above meets.
                        if (requestedPage >= total_pages) {
                            activity.gvBean.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvBean.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno discards the current list whatever refreshMode was.
            BeanMallActivity.getItems(activity).clear();
        }

        if (BeanMallActivity.getItems(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }

        BeanMallActivity.refreshList(activity);
    }
}
