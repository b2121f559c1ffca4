/*
 * Handles the reply that carries a return order's details for DeliveryInfoActivity. On success it
 * fills three text views from a parsed ReturnOrderInfo, or toasts the server's msg when errno is
 * nonzero. In both cases it then calls loadExpress(1), so tracking is requested only after this
 * reply arrives. On failure it reports the error and does not load tracking, and a 401 opens
 * LoginActivity.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.model.ReturnOrderInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.DeliveryInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class DeliveryInfoResponseHandler extends JsonResponseHandler {
    public final DeliveryInfoActivity activity;

    public DeliveryInfoResponseHandler(DeliveryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        activity.logJson(response);
        activity.dismissLoading();
        int errNo = response.optInt("errno");
        if (errNo == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                if (result instanceof JSONObject) {
                    JSONObject data = result.optJSONObject("data");
                    if (data instanceof JSONObject) {
                        ReturnOrderInfo returnOrderInfo = new ReturnOrderInfo(data);
                        // Seller name, mobile and address go, in that order, into the views
                        // returned by getStatusText, getTimeText and getPhoneText.
                        DeliveryInfoActivity.getStatusText(activity).setText(returnOrderInfo.getSellerName());
                        DeliveryInfoActivity.getTimeText(activity).setText(returnOrderInfo.getSellerMobile());
                        DeliveryInfoActivity.getPhoneText(activity).setText(returnOrderInfo.getSellerAddress());
                    }
                }
            } catch (Exception e) {
                // A parse error is only printed; loadExpress below still runs.
                e.printStackTrace();
            }
        } else {
            String errMsg = response.optString("msg");
            activity.showToast(errMsg);
        }
        // Reached after the success branch, the error branch and a caught exception alike.
        activity.loadExpress(1);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);

        // Without a body there is no errno to check, so the throwable's text is shown;
        // String.valueOf gives "null" if that is null too.
        if (errorResponse == null) {
            activity.dismissLoading();
            activity.showToast(String.valueOf(throwable));
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errNo = errorResponse.optInt("errno");
        if (errNo == 401) {
            Intent intent = new Intent(DeliveryInfoActivity.getParentActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // Failure bodies are read for errmsg, while the success branch reads msg.
            String errMsg = errorResponse.optString("errmsg");
            activity.showToast(errMsg);
        }
    }
}
