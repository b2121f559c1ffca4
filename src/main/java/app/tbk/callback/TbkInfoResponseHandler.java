/*
 * Handles a JSON reply for TbkInfoActivity, where success lets the activity proceed through
 * continueAfterBind. Both callbacks log the body and hide the loading indicator. errno 0 toasts
 * msg and continues. Every other outcome, apart from an errno-401 failure, toasts the server
 * message and ends any active AlibcLogin session.
 */
package app.tbk.callback;

import android.content.Intent;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class TbkInfoResponseHandler extends JsonResponseHandler {

    public final TbkInfoActivity activity;

    public TbkInfoResponseHandler(TbkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        // A missing errno counts as 0 here, so such a reply also continues.
        if (response.optInt("errno") == 0) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            activity.continueAfterBind();
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
            AlibcLogin login = AlibcLogin.getInstance();
            if (login.isLogin()) {
                login.logout(null);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
        activity.dismissLoading();

        // An errno-401 failure opens the login screen and leaves the AlibcLogin session in place.
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            Intent intent = new Intent(TbkInfoActivity.getActivityForShare(activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            // With no body, the toast shows an empty message, and the AlibcLogin session is still
            // ended.
            String msg = errorResponse != null ? errorResponse.optString("errmsg") : "";
            activity.showToast(msg);
            AlibcLogin login = AlibcLogin.getInstance();
            if (login.isLogin()) {
                login.logout(null);
            }
        }
    }
}
