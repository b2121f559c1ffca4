/*
 * Loads the return order shown on the waiting-for-delivery screen. On errno 0 the object at
 * result.data becomes a ReturnOrderInfo stored on the activity, and the seller's name, mobile
 * number and mailing address are written into three labels behind Chinese captions. Any other
 * errno shows the server's msg.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import app.model.ReturnOrderInfo;

import org.json.JSONObject;

public class ReturnWaitDeliverInfoHandler extends JsonResponseHandler {
    public final ReturnWaitDeliverInfoActivity activity;

    public ReturnWaitDeliverInfoHandler(ReturnWaitDeliverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            try {
                // A reply with errno 0 but without result or data changes nothing and shows no
                // message.
                JSONObject jsonResult = response.optJSONObject("result");
                if (jsonResult instanceof JSONObject) {
                    JSONObject jsonObject = jsonResult.optJSONObject("data");
                    if (jsonObject instanceof JSONObject) {
                        ReturnOrderInfo returnOrder = new ReturnOrderInfo(jsonObject);
                        // The order is stored first and then read back through the getter, so the
                        // labels show the instance kept on the activity.
                        ReturnWaitDeliverInfoActivity.setReturnOrderInfo(activity, returnOrder);
                        // Each caption is joined to the getter's value by string concatenation, so
                        // a null field appears as the text null.
                        activity.tvName.setText("联系人：" + ReturnWaitDeliverInfoActivity.getReturnOrderInfo(activity).getSellerName());
                        activity.tvMobile.setText("联系电话：" + ReturnWaitDeliverInfoActivity.getReturnOrderInfo(activity).getSellerMobile());
                        activity.tvAddress.setText("邮寄地址：" + ReturnWaitDeliverInfoActivity.getReturnOrderInfo(activity).getSellerAddress());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String strMsg = response.optString("msg");
            activity.showToast(strMsg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
        // A failure without a body only dismisses the spinner, with no log or toast.
        if (response == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(response);
        activity.dismissLoading();
        // A 401 opens login without a toast. Other failures with a body show errmsg, while the success path
        // shows msg.
        if (response.optInt("errno") == 401) {
            Intent intent = new Intent(ReturnWaitDeliverInfoActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        String strError = response.optString("errmsg");
        activity.showToast(strError);
    }
}
