/*
 * Loads the refund reasons and sets up the reason picker on RefundApplyActivity. onSuccess turns
 * the "result" array into two parallel lists, ReturnReason models and their names, selects the
 * first reason by default, then builds an options picker whose ReasonPickerListener reads both
 * lists by index. The helper must be stored with setRefundHelper before getRefundHelper and
 * setPicker use it. onFailure hides loading and either opens the login screen or shows the
 * "errmsg" text.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ReturnReason;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class RefundReasonLoadHandler
    extends JsonResponseHandler {
    public final RefundApplyActivity activity;

    public RefundReasonLoadHandler(RefundApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Logging comes before the null check, so a failure without a JSON body is logged as null
        // and then only closes the loading indicator, without any toast.
        activity.logJson(errorResponse);
        activity.dismissLoading();
        if (errorResponse == null) {
            return;
        }
        int errerNo = errorResponse.optInt("errno");
        // errno 401 means the user must log in again, so the login screen opens instead of a
        // toast.
        if (errerNo == 401) {
            activity.startActivity(
                new Intent(RefundApplyActivity.getOwnerActivity(activity), LoginActivity.class));
        } else {
            String errorMsg = errorResponse.optString("errmsg");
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
                        // Non-object entries are skipped for both lists at once, which keeps item
                        // i and label i together for the picker.
                        if (reasonObj instanceof JSONObject) {
                            ReturnReason reasonModel = new ReturnReason(reasonObj);
                            reasonItems.add(reasonModel);
                            reasonLabels.add(reasonModel.getName());
                        }
                    }
                    // the first reason is selected by default
                    if (reasonItems.size() > 0) {
                        RefundApplyActivity.setReasonSelector(activity, reasonItems.get(0));
                        activity.tvReason.setText(RefundApplyActivity.getReasonSelector(activity).getName());
                    }
                    // The picker is built even when no reason was parsed; it then offers an empty
                    // list and nothing is preselected.
                    RefundApplyActivity.setRefundHelper(activity,
                        new OptionsPickerBuilder(RefundApplyActivity.getHostActivity(activity),
                            new ReasonPickerListener(this, reasonItems, reasonLabels))
                            .build());
                    RefundApplyActivity.getRefundHelper(activity).setPicker(reasonLabels);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-zero errno shows "msg" and leaves any earlier picker and selection untouched.
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);

        }

    }
}
