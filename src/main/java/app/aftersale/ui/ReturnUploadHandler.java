/*
 * Handles the reply to uploading one certificate photo for a return edit. On errno 0 it reads
 * "result" → "data" → "file", appends that file to activity.albumPaths and asks the activity to
 * refresh its certificate views. onFailure closes loading and reports the error.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnUploadHandler
    extends JsonResponseHandler {

    public final ReturnApplyEditActivity activity;

    public ReturnUploadHandler(ReturnApplyEditActivity activity) {
        this.activity = activity;
    }

    /**
     * errno 401 opens the login screen; other failures with a JSON body show the "errmsg" text.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a JSON body there is no errno or "errmsg" to read, so only the loading indicator
        // is closed.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();
        int errerNo = errorResponse.optInt("errno");
        if (errerNo == 401) {
            activity.startActivity(
                new Intent(ReturnApplyEditActivity.getBaseActivity(activity), LoginActivity.class));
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
                JSONObject resultObj = response.optJSONObject("result");
                // A missing "result" or "data" object skips both the append and the refresh,
                // without a toast.
                if (resultObj instanceof JSONObject) {
                    JSONObject dataObj = resultObj.optJSONObject("data");
                    if (dataObj instanceof JSONObject) {
                        String imgFile = dataObj.optString("file");
                        // The path is added before triggerRefreshCerts, so the refresh already
                        // sees the new file; each successful upload appends one entry, even when
                        // it repeats an earlier one.
                        activity.albumPaths.add(imgFile);
                        ReturnApplyEditActivity.triggerRefreshCerts(activity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A rejected upload shows "msg" and leaves albumPaths unchanged.
            String errorMsg = response.optString("msg");
            activity.showToast(errorMsg);
        }
    }
}
