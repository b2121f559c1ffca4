/*
 * Records an uploaded proof image for ReturnApplyActivity. On errno 0 the path at result.data.file
 * is appended to the activity's imagePaths and the proof images are redrawn; other errnos show the
 * server's msg. Failures without a body only dismiss loading, errno 401 opens the login screen,
 * and other failures show errmsg.
 */
package app.aftersale.ui;

import android.content.Intent;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ReturnApplyUploadHandler extends JsonResponseHandler {
    public final ReturnApplyActivity activity;

    public ReturnApplyUploadHandler(ReturnApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();
        if (response.optInt("errno") == 0) {
            try {
                JSONObject jsonResult = response.optJSONObject("result");
                // A reply with errno 0 but without result or data adds nothing and shows no
                // message.
                if (jsonResult instanceof JSONObject) {
                    JSONObject jsonData = jsonResult.optJSONObject("data");
                    if (jsonData instanceof JSONObject) {
                        String filePath = jsonData.optString("file");
                        // Each successful reply adds one entry, so paths build up in the order the
                        // replies arrive.
                        activity.imagePaths.add(filePath);
                        // The redraw comes after the add, so the new path is included.
                        ReturnApplyActivity.refreshCertImages(activity);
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
        // Without a body there is nothing to log or show, so only the spinner is dismissed, with
        // no toast.
        if (response == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(response);
        activity.dismissLoading();
        // A 401 returns before any toast, so login opens silently.
        if (response.optInt("errno") == 401) {
            Intent intent = new Intent(ReturnApplyActivity.getActivityContext(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        String strError = response.optString("errmsg");
        activity.showToast(strError);
    }
}
