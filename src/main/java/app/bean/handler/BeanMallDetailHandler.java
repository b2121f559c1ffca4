/*
 * Handles the member-info reply on the bean mall screen and chains the next load. On success with
 * errno 0, UserInfo is rebuilt from result.data and stored in the app object. Either way, the
 * balance view is then refreshed from the stored user info and loadExchangeList is called with the
 * position captured at construction. Failures hide loading and then either open LoginActivity on
 * errno 401 or toast "errmsg".
 */
package app.bean.handler;

import android.content.Intent;

import app.model.UserInfo;

import app.util.JsonResponseHandler;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class BeanMallDetailHandler extends JsonResponseHandler {

    public final BeanMallActivity activity;
    public final int position;

    public BeanMallDetailHandler(BeanMallActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // Without a body there is nothing to log or inspect, so only the loading indicator is
        // hidden, with no toast or redirect.
        if (errorResponse == null) {
            activity.dismissLoading();
            return;
        }
        activity.logJson(errorResponse);
        activity.dismissLoading();

        int errno = errorResponse.optInt("errno");
        if (errno == 401) {
            Intent intent = new Intent(BeanMallActivity.getHostRef(activity), LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        String errmsg = errorResponse.optString("errmsg");
        activity.showToast(errmsg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoading();

        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                JSONObject result = response.optJSONObject("result");
                // optJSONObject returns null for a missing or non-object value, and instanceof is
                // false for null, so a malformed reply skips the update; exceptions from building
                // UserInfo are caught, leaving the earlier user info in place.
                if (result instanceof JSONObject) {
                    JSONObject jsonObject = result.optJSONObject("data");
                    if (jsonObject instanceof JSONObject) {
                        UserInfo userInfo = new UserInfo(jsonObject);
                        BeanMallActivity.getApp(activity).setUserInfo(userInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
        // This runs whatever errno was, so after a failed update the balance shows the previously
        // stored user info.
        BeanMallActivity.getBalanceView(activity).setText(BeanMallActivity.getAppInstance(activity).getUserInfo().getBalance());

        // The exchange list load starts only after this reply has been handled and loading
        // dismissed.
        activity.loadExchangeList(position);
    }
}
