/*
 * Loads the return reasons for editing an existing return order and builds the reason picker on
 * ReturnApplyEditActivity. onSuccess turns the "result" array into parallel lists of ReturnReason
 * models and names, selects the reason whose id matches the order's stored reason id, then stores
 * the built picker with setPresenter and gives it the labels. onFailure hides loading and either
 * opens the login screen or shows a message, falling back to the throwable's string when there is
 * no JSON body.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ReturnReason;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class ReturnReasonLoadHandler
    extends JsonResponseHandler {
    public final ReturnApplyEditActivity activity;

    public ReturnReasonLoadHandler(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();
        // A missing body counts as errno 0, so it falls through to the toast branch below rather
        // than the login screen.
        int errerNo = errorResponse != null ? errorResponse.optInt("errno") : 0;
        if (errerNo == 401) {
            activity.startActivity(
                new Intent(ReturnApplyEditActivity.getParentActivity(activity), LoginActivity.class));
        } else {
            String errorMsg = errorResponse != null ? errorResponse.optString("errmsg") : String.valueOf(throwable);
            activity.showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONArray resultJsonArray = response.optJSONArray("result");
                if (resultJsonArray instanceof JSONArray) {
                    List<ReturnReason> reasonItems = new ArrayList<>();
                    List<String> reasonLabels = new ArrayList<>();
                    for (int i = 0; i < resultJsonArray.length(); i++) {
                        JSONObject reasonObj = resultJsonArray.optJSONObject(i);
                        // Non-object entries are left out of both lists, so index i still pairs a
                        // reason with its label.
                        if (reasonObj instanceof JSONObject) {
                            ReturnReason reasonModel = new ReturnReason(reasonObj);
                            reasonItems.add(reasonModel);
                            reasonLabels.add(reasonModel.getName());
                            // preselect the reason already stored on the return order
                            if (reasonModel.getId() == Integer.parseInt(ReturnApplyEditActivity.getReturnOrderInfo(activity).getReasonId())) {
                                // If two reasons match, the later one wins; if none match, no
                                // selection is set and tvReason keeps its text.
                                ReturnApplyEditActivity.setSelectedReason(activity, reasonModel);
                                activity.tvReason.setText(reasonModel.getName());
                            }
                        }
                    }
                    // The picker must be stored before getApplyPresenter reads it on the next
                    // line; it is built even when the list is empty.
                    ReturnApplyEditActivity.setPresenter(activity,
                        new OptionsPickerBuilder(ReturnApplyEditActivity.getHostActivity(activity),
                            new ReturnReasonPickerListener(this, reasonItems, reasonLabels))
                            .build());
                    ReturnApplyEditActivity.getApplyPresenter(activity).setPicker(reasonLabels);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno shows "msg" and leaves the picker and selection as they were.
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);

        }

    }
}
