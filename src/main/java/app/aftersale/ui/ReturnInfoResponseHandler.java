/*
 * Handles the reply for a return request's details on ReturnInfoActivity and decides whether the
 * modify and undo actions stay visible. A successful errno 0 reply is parsed into a
 * ReturnOrderInfo stored via setReturnOrderInfo. Its expireAt, converted by AppUtils.toTimestamp,
 * is compared with the reply's own timestamp field. Failures hide the loading indicator and, when
 * a JSON body exists, either open the login screen for errno 401 or toast errmsg.
 */
package app.aftersale.ui;

import android.content.Intent;
import android.view.View;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import app.model.ReturnOrderInfo;
import app.picture.AppUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnInfoResponseHandler extends JsonResponseHandler {
    public final ReturnInfoActivity activity;

    public ReturnInfoResponseHandler(ReturnInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A failure without a JSON body only hides the loader, with no message.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errno = errorResponse.optInt("errno");
        // 401: not logged in, go to the login screen
        if (errno == 401) {
            Intent naviLogin = new Intent(ReturnInfoActivity.getHostActivity(activity), LoginActivity.class);
            activity.startActivity(naviLogin);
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
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject jsonObjectResult = response.optJSONObject("result");
                if (jsonObjectResult instanceof JSONObject) {
                    JSONObject jsonObjectData = jsonObjectResult.optJSONObject("data");
                    if (jsonObjectData instanceof JSONObject) {
                        ReturnInfoActivity.setReturnOrderInfo(activity, new ReturnOrderInfo(jsonObjectData));
                        // Both values are parsed as long and subtracted directly, so they must
                        // share one unit; a missing timestamp makes optString return "", parseLong
                        // throws, and the catch leaves both actions as they were.
                        long expireTime = Long.parseLong(AppUtils.toTimestamp(ReturnInfoActivity.getReturnOrderInfo(activity).getExpireAt()));
                        long time = Long.parseLong(response.optString("timestamp"));
                        // A diff of 1 or more shows both actions; at diff 0, e.g. expireTime 1000
                        // and time 1000, the request counts as expired and both are hidden.
                        long diff = expireTime - time;
                        // Modify and undo are only offered until the request expires
                        if (diff <= 0) {
                            activity.tvModify.setVisibility(View.GONE);
                            activity.tvUndo.setVisibility(View.GONE);
                        } else {
                            activity.tvModify.setVisibility(View.VISIBLE);
                            activity.tvUndo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
