/*
 * Handles the reply that lists return reasons. With errno 0 it turns each object in result into a
 * ReturnReason plus its label, in matching order, preselects the first, and builds a single-column
 * options picker whose ReturnReasonPickListener maps a chosen index back into both lists. Failures
 * close the loading state, then open login for errno 401 or toast errmsg.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ReturnReason;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class ReturnApplyResponseHandler extends JsonResponseHandler {
    public final ReturnApplyActivity activity;

    public ReturnApplyResponseHandler(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // With no JSON body only the loading state is closed; no message or login screen follows.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // optInt returns 0 when errno is missing, so such a body falls through to the errmsg
        // toast.
        int errorCode = errorResponse.optInt("errno");
        if (errorCode == 401) {
            activity.startActivity(new Intent(ReturnApplyActivity.getOwnerActivity(activity), LoginActivity.class));
        } else {
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errorCode = response.optInt("errno");
        if (errorCode == 0) {
            try {
                JSONArray items = response.optJSONArray("result");
                // instanceof is false for null, so a reply without a result array leaves the
                // reason and picker untouched.
                if (items instanceof JSONArray) {
                    List list = new ArrayList();
                    List showList = new ArrayList();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        // Entries that are not objects add nothing to either list, keeping list
                        // and showList index-aligned.
                        if (item instanceof JSONObject) {
                            ReturnReason reason = new ReturnReason(item);
                            list.add(reason);
                            showList.add(reason.getLabel());
                        }
                    }
                    // With no reasons nothing is preselected, yet a picker is still built with no
                    // options.
                    if (list.size() > 0) {
                        ReturnApplyActivity.setSelectedReason(activity, (ReturnReason) list.get(0));
                        activity.tvReason.setText(ReturnApplyActivity.getSelectedReason(activity).getLabel());
                    }
                    ReturnApplyActivity.setPresenter(activity, new OptionsPickerBuilder(ReturnApplyActivity.getHostActivity(activity), new ReturnReasonPickListener(this, list, showList)).build());
                    ReturnApplyActivity.getPresenter(activity).setPicker(showList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // A nonzero errno on a successful reply toasts the msg field, not errmsg as failures
            // do.
            String errMsg = response.optString("msg");
            activity.showToast(errMsg);
        }
    }
}
