/*
 * Turns the JSON reply of a shipment tracking request into the express list and header views of
 * DeliveryInfoActivity. onSuccess first ends the loading dialog and the pull-to-refresh animation.
 * On errno 0 it fills the courier and number views, stores the number for copying, and builds
 * Notice entries from the detail array, which it merges into the activity's shared list according
 * to type. Every success, and every failure other than 401, ends by setting the empty warning from
 * the list size and refreshing the adapter. A 401 failure opens LoginActivity instead.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import app.model.Notice;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryExpressResponseHandler extends JsonResponseHandler {
    public final DeliveryInfoActivity activity;
    /**
     * Fixed at construction, so one handler instance serves only one load mode.
     */
    public final int type;

    public DeliveryExpressResponseHandler(DeliveryInfoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        // Stopped before parsing, so the refresh animation ends even when parsing throws.
        activity.lvExpress.onRefreshComplete();
        // optInt yields 0 when errno is missing, so such a reply takes the success branch.
        int errNo = response.optInt("errno");
        if (errNo == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        String expressNo = data.optString("delivery_no");
                        // Kept on the activity so the copy listener can put this number on the
                        // clipboard, and the copy button is revealed at the same time.
                        DeliveryInfoActivity.setExpressNo(activity, expressNo);
                        DeliveryInfoActivity.getCopyButton(activity).setVisibility(View.VISIBLE);
                        DeliveryInfoActivity.getCourierText(activity).setText("快递公司：" + data.optString("delivery_company"));
                        DeliveryInfoActivity.getSnText(activity).setText("快递单号：" + data.optString("delivery_no"));
                        JSONArray arr = data.optJSONArray("detail");
                        if (arr instanceof JSONArray) {
                            List<Notice> list = new ArrayList<Notice>();
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject json = arr.optJSONObject(i);
                                // Array entries that are not objects are skipped instead of
                                // failing the whole batch.
                                if (json instanceof JSONObject) {
                                    Notice notice = new Notice(json);
                                    list.add(notice);
                                }
                            }
                            // types 1 and 2 replace the list, other types append to it
                            if (type == 1 || type == 2) {
                                DeliveryInfoActivity.getExpressList(activity).clear();
                            }
                            if (list.size() > 0) {
                                DeliveryInfoActivity.getExpressList(activity).addAll(list);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A nonzero errno empties the list no matter what type is.
            DeliveryInfoActivity.getExpressList(activity).clear();
        }
        // Runs after every success path, including a caught exception, so the warning always
        // matches the list left by this reply.
        if (DeliveryInfoActivity.getExpressList(activity).size() == 0) {
            activity.layoutWarn.setVisibility(View.VISIBLE);
        } else {
            activity.layoutWarn.setVisibility(View.GONE);
        }
        DeliveryInfoActivity.refreshAdapter(activity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        activity.logJson(errorResponse);
        activity.dismissLoading();
        activity.lvExpress.onRefreshComplete();
        // A null error body counts as errno 0, so only a body carrying 401 leads to login.
        int errNo = errorResponse == null ? 0 : errorResponse.optInt("errno");
        if (errNo == 401) {
            // On this path the list, the warning and the adapter are left untouched.
            Intent intent = new Intent(DeliveryInfoActivity.getContextActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            DeliveryInfoActivity.getExpressList(activity).clear();
            if (DeliveryInfoActivity.getExpressList(activity).size() == 0) {
                activity.layoutWarn.setVisibility(View.VISIBLE);
            } else {
                activity.layoutWarn.setVisibility(View.GONE);
            }
            DeliveryInfoActivity.refreshAdapter(activity);
        }
    }
}
