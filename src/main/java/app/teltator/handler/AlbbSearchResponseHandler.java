/*
 * Handles the JSON reply to an AlbbSearchActivity search page request. On errno 0 it turns
 * result.data into Product objects, replaces or extends the activity's product list depending on
 * loadMode, and sets the grid's pull mode from result.meta.total_pages. A nonzero errno or a
 * failed request empties the list. Both callbacks stop the loading indicator and refresh state
 * first. They finish by toggling the no-product warning and calling refreshList, which redraws the
 * grid from the activity's list.
 */
package app.teltator.handler;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;

import app.model.Product;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbbSearchResponseHandler extends JsonResponseHandler {
    public final AlbbSearchActivity activity;
    /**
     * AlbbSearchRefreshListener passes 2 for pull-down and 3 for pull-up. Modes 1 and 2 replace
     * the list on success, and any other mode appends.
     */
    public final int loadMode;
    /**
     * The requested page number, compared with total_pages to decide whether another page can be
     * pulled up.
     */
    public final int page;

    public AlbbSearchResponseHandler(AlbbSearchActivity activity, int loadMode, int page) {
        this.activity = activity;
        this.loadMode = loadMode;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        super.onSuccess(statusCode, headers, json);
        activity.logJson(json);
        // 停止进度条
        activity.dismissLoading();
        // 停止刷新状态
        activity.gvAlbb.onRefreshComplete();
        // 获取列表
        if (json.optInt("errno") == 0) {
            // Any exception during parsing, including a malformed meta, is printed and dropped.
            // Products already added remain, and the warning and refresh below still run.
            try {
                JSONObject result = json.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONArray data = result.optJSONArray("data");
                    if (data instanceof JSONArray) {
                        // 定义临时缓冲列表
                        List<Product> products = new ArrayList<>();
                        // 加载返回的产品
                        for (int i = 0; i < data.length(); i++) {
                            // Entries that are not JSON objects come back as null from
                            // optJSONObject and are skipped, so one bad entry does not discard the
                            // page.
                            JSONObject productJson = data.optJSONObject(i);
                            if (productJson instanceof JSONObject) {
                                Product product = new Product(productJson);
                                products.add(product);
                            }
                        }
                        // 加载方式为1或2时，清空列表
                        if (loadMode == 1 || loadMode == 2) {
                            // Clearing waits until the page has parsed, so a reply missing result
                            // or data keeps the current list.
                            AlbbSearchActivity.getProducts(activity).clear();
                        }
                        // 如果有，添加到列表
                        if (products.size() > 0) {
                            AlbbSearchActivity.getProducts(activity).addAll(products);
                        }
                        // 获取总页数
                        activity.gvAlbb.setMode(PullToRefreshBase.Mode.BOTH);
                        // BOTH is set first so that a missing meta, which gives an empty string
                        // and makes the JSONObject constructor throw, still leaves pull-up
                        // enabled. meta is parsed from its string form, so it may arrive as an
                        // object or as JSON text.
                        JSONObject meta = new JSONObject(result.optString("meta"));
                        int totalPage = meta.optInt("total_pages");
                        // Example: page 4 with total_pages 4 gives PULL_FROM_START and ends
                        // pull-up loading, while page 1 of 4 keeps BOTH. A missing total_pages
                        // reads as 0, which makes any page from 0 up the last.
                        if (page >= totalPage) {
                            activity.gvAlbb.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            activity.gvAlbb.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        } else {
            // 清空列表
            AlbbSearchActivity.getProducts(activity).clear();
        }
        // 没有产品，显示无产品文本
        if (AlbbSearchActivity.getProducts(activity).size() == 0) {
            // The check runs on the merged list, so an empty appended page still hides the warning
            // while earlier results remain.
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // 刷新产品列表
        AlbbSearchActivity.refreshList(activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject json) {
        // A failed request empties the list in every load mode, including a failed pull-up that
        // only asked for the next page.
        super.onFailure(statusCode, headers, throwable, json);
        // 失败，打印错误日志
        activity.logJson(json);
        // 停止进度条
        activity.dismissLoading();
        // 停止刷新状态
        activity.gvAlbb.onRefreshComplete();
        // 清空列表
        AlbbSearchActivity.getProducts(activity).clear();
        // 没有产品，显示无产品文本
        if (AlbbSearchActivity.getProducts(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        // 刷新产品列表
        AlbbSearchActivity.refreshList(activity);
    }
}
